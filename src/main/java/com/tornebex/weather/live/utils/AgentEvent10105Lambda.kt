/*
 * Each invoke puts adSdk after a fixed pop-up-feed-ad-click label, so adSdk "x" gives text ending
 * "ad_sdk:x".
 */
package com.tornebex.weather.live.utils

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class AgentEvent10105(
    val adSdk: String
) : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        return "弹窗信息流广告点击，ad_sdk:$adSdk"
    }
}
