/*
 * Supplies one fixed analytics event label through a no-argument String function.
 */
package com.tornebex.weather.live.utils

internal object EventName10996 : () -> String {
    override fun invoke() ="启屏进入首页之前"
}
