/*
 * Supplies, as a zero-argument function object, the fixed label for the message-push settings
 * entry.
 */
package com.tornebex.weather.live.utils

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object AgentEvent10057 : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        return "设置_消息推送"
    }
}
