/*
 * Singleton function object whose every call returns one fixed event label string.
 */
package com.tornebex.weather.live.utils

/**
 * 空气质量_SO2
 */
internal object Event10173 : (() -> String) {

    override operator fun invoke() = "空气质量_SO2"

}
