/*
 * Singleton function object whose every call returns one fixed event label string.
 */
package com.tornebex.weather.live.utils

/**
 * 实况二级页_分钟级降水
 */
internal object Event10180 : (() -> String) {

    override operator fun invoke() = "实况二级页_分钟级降水"

}
