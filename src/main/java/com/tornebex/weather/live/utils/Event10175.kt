/*
 * Singleton function object whose every call returns one fixed event label string.
 */
package com.tornebex.weather.live.utils

/**
 * 空气质量_CO
 */
internal object Event10175 : (() -> String) {

    override operator fun invoke() = "空气质量_CO"

}
