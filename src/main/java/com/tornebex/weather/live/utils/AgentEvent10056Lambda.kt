/*
 * Supplies, as a zero-argument function object, a fixed label meaning version upgrade.
 */
package com.tornebex.weather.live.utils

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object AgentEvent10056 : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        return "版本升级"
    }
}
