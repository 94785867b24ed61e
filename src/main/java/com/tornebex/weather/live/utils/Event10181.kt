/*
 * Singleton function object whose every call returns one fixed event label string.
 */
package com.tornebex.weather.live.utils

/**
 * 实况二级页_实况天气.5
 */
internal object Event10181 : (() -> String) {

    override operator fun invoke() = "实况二级页_实况天气.5"

}
