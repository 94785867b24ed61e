/*
 * Builds an event label with the constructor's title embedded, as a String function.
 */
package com.tornebex.weather.live.utils

internal class EventName10413(private val title : String) : () -> String {
    override fun invoke() = "日历_测算_点击，入口：${title}"
}
