/*
 * Supplies, as a zero-argument function object, the fixed label for clicking the life-index ad.
 */
package com.tornebex.weather.live.utils

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object AgentEvent10081 : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        return "生活指数广告点击"
    }
}
