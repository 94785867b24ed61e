/*
 * Supplies one fixed analytics event label through a no-argument String function.
 */
package com.tornebex.weather.live.utils

internal object EventName10416 : () -> String {
    override fun invoke() ="回切开屏展示失败"
}
