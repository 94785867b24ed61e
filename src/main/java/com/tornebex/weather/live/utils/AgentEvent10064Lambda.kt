/*
 * Supplies, as a zero-argument function object, the fixed label for finishing the morning reminder
 * time.
 */
package com.tornebex.weather.live.utils

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object AgentEvent10064 : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        return "消息推送_早间提醒时间_完成"
    }
}
