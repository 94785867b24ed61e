/*
 * Supplies, as a zero-argument function object, the fixed label for choosing a push city.
 */
package com.tornebex.weather.live.utils

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object AgentEvent10067 : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        return "选择推送城市"
    }
}
