/*
 * Singleton function object whose every call returns one fixed event label string.
 */
package com.tornebex.weather.live.utils

/**
 * 首页_15天预报
 */
internal object Event10184 : (() -> String) {

    override operator fun invoke() = "首页_15天预报"

}
