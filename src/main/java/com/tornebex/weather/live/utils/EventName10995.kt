/*
 * Supplies one fixed analytics event label through a no-argument String function.
 */
package com.tornebex.weather.live.utils

internal object EventName10995 : () -> String {
    override fun invoke() ="欢迎页初始化"
}
