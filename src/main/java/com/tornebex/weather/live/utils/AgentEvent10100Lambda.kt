/*
 * Each invoke appends showTime after a fixed rewarded-ad-shown label, so showTime "12" gives text
 * ending "show_time:12".
 */
package com.tornebex.weather.live.utils

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class AgentEvent10100(val showTime: String) : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        return "激励广告展示，show_time:" + showTime
    }
}
