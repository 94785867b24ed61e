/*
 * Supplies, as a zero-argument function object, the fixed label for the home-page air-quality
 * entry.
 */
package com.tornebex.weather.live.utils

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object AgentEvent10169 : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        return "首页_空气质量"
    }
}
