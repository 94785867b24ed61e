/*
 * Supplies, as a zero-argument function object, the fixed label for the Beaufort wind-scale unit.
 */
package com.tornebex.weather.live.utils

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object AgentEvent10042 : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        return "单位_蒲福氏风级"
    }
}
