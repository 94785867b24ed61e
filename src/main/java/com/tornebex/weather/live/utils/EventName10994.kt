/*
 * Supplies one fixed analytics event label through a no-argument String function.
 */
package com.tornebex.weather.live.utils

internal object EventName10994 : () -> String {
    override fun invoke() ="权限页之前"
}
