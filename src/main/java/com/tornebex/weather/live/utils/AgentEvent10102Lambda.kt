/*
 * Each invoke joins the three fields under keys ad_sdk, click_time and click_source with
 * full-width commas; adSdk "a", clickTime "5" and clickSource "b" give
 * "ad_sdk:a，click_time:5，click_source:b".
 */
package com.tornebex.weather.live.utils

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class AgentEvent10102(
    val adSdk: String, val clickTime: String,
    val clickSource: String
) : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        return "ad_sdk:" + adSdk + "，click_time:" + clickTime + "，click_source:" + clickSource
    }
}
