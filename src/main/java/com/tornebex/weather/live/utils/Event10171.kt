/*
 * Singleton function object whose every call returns one fixed event label string.
 */
package com.tornebex.weather.live.utils

/**
 * 空气质量_PM2.5
 */
internal object Event10171 : (() -> String) {

    override operator fun invoke() = "空气质量_PM2.5"

}
