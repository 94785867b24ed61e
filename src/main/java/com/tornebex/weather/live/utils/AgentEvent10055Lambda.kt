/*
 * Supplies, as a zero-argument function object, a fixed label meaning a request for a good rating.
 */
package com.tornebex.weather.live.utils

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object AgentEvent10055 : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        return "好评鼓励"
    }
}
