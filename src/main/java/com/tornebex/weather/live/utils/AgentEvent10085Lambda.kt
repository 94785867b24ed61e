/*
 * Supplies, as a zero-argument function object, the fixed label for a global settings tab click.
 */
package com.tornebex.weather.live.utils

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object AgentEvent10085 : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        return "全局_设置点击"
    }
}
