/*
 * Supplies, as a zero-argument function object, the fixed label for the metres-per-second unit.
 */
package com.tornebex.weather.live.utils

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object AgentEvent10045 : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        return "单位_米/秒"
    }
}
