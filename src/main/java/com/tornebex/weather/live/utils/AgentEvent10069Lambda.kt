/*
 * Supplies, as a zero-argument function object, the fixed label for the device enabling location
 * permission.
 */
package com.tornebex.weather.live.utils

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object AgentEvent10069 : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        return "设备开启位置权限（系统权限）"
    }
}
