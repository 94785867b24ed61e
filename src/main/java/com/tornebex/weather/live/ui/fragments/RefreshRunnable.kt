/*
 * Wraps a weather-update callback as a Runnable so it can be posted.
 */
package com.tornebex.weather.live.ui.fragments

/**
 * 执行天气更新操作的 Runnable
 */
class RefreshRunnable(private val updateWeather: () -> Unit): Runnable {
    override fun run() {
        updateWeather()
    }
}
