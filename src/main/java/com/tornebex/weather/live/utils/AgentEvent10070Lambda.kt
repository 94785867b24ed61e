/*
 * Supplies, as a zero-argument function object, the fixed label for the device allowing phone
 * permission.
 */
package com.tornebex.weather.live.utils

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object AgentEvent10070 : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        return "设备允许电话权限（imei）"
    }
}
