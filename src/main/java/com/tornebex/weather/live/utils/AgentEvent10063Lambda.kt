/*
 * Supplies, as a zero-argument function object, the fixed label for the morning reminder time.
 */
package com.tornebex.weather.live.utils

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object AgentEvent10063 : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        return "消息推送_早间提醒时间"
    }
}
