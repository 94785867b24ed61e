/*
 * Singleton function object whose every call returns one fixed event label string.
 */
package com.tornebex.weather.live.utils

/**
 * 空气质量_NO2
 */
internal object Event10174 : (() -> String) {

    override operator fun invoke() = "空气质量_NO2"

}
