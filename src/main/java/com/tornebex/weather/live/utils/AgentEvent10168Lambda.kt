/*
 * Supplies, as a zero-argument function object, the fixed label for cancelling a version upgrade.
 */
package com.tornebex.weather.live.utils

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object AgentEvent10168 : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        return "版本升级_取消"
    }
}
