/*
 * Singleton function object whose every call returns one fixed event label string.
 */
package com.tornebex.weather.live.utils

/**
 * 每日预报_点击切换日期
 */
internal object Event10185 : (() -> String) {

    override operator fun invoke() = "每日预报_点击切换日期"

}
