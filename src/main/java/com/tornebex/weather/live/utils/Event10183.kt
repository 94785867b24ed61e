/*
 * Singleton function object whose every call returns one fixed event label string.
 */
package com.tornebex.weather.live.utils

/**
 * 首页_明日天气预报
 */
internal object Event10183 : (() -> String) {

    override operator fun invoke() = "首页_明日天气预报"

}
