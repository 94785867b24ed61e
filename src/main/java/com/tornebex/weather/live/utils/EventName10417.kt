/*
 * Builds an event label with the constructor's brand embedded, as a String function.
 */
package com.tornebex.weather.live.utils

internal class EventName10417(private val brand : String) : () -> String {
    override fun invoke() ="设备收到推送，品牌：${brand}"
}
