/*
 * Supplies, as a zero-argument function object, the fixed label for showing a pop-up feed ad.
 */
package com.tornebex.weather.live.utils

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object AgentEvent10104 : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        return "弹窗信息流广告展示"
    }
}
