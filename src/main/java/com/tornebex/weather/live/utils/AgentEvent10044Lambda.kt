/*
 * Supplies, as a zero-argument function object, the fixed label for the miles-per-hour unit.
 */
package com.tornebex.weather.live.utils

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object AgentEvent10044 : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        return "单位_英里/小时"
    }
}
