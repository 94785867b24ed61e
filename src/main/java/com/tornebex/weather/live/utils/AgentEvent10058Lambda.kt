/*
 * Supplies, as a zero-argument function object, the fixed label for accepting message pushes.
 */
package com.tornebex.weather.live.utils

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object AgentEvent10058 : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        return "消息推送_接受消息推送"
    }
}
