/*
 * Supplies, as a zero-argument function object, the fixed label for turning the evening weather
 * reminder on.
 */
package com.tornebex.weather.live.utils

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object AgentEvent10062 : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        return "消息推送_天气晚间提醒时间打开"
    }
}
