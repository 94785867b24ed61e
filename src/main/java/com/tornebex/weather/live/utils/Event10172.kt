/*
 * Singleton function object whose every call returns one fixed event label string.
 */
package com.tornebex.weather.live.utils

/**
 * 空气质量_PM10
 */
internal object Event10172 : (() -> String) {

    override operator fun invoke() = "空气质量_PM10"

}
