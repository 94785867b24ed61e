/*
 * Singleton function object whose every call returns one fixed event label string.
 */
package com.tornebex.weather.live.utils

/**
 * 首页_看视频夺宝
 */
internal object Event10272 : (() -> String) {

    override operator fun invoke() = "首页_看视频夺宝"

}
