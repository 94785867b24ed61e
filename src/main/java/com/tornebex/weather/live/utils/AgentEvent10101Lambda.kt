/*
 * Supplies, as a zero-argument function object, the fixed label for closing a rewarded ad.
 */
package com.tornebex.weather.live.utils

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object AgentEvent10101 : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        return "激励广告关闭"
    }
}
