/*
 * Singleton function object whose every call returns one fixed event label string.
 */
package com.tornebex.weather.live.utils

/**
 * 看视频夺宝_继续参与弹窗_：继续参与
 */
internal object Event10275 : (() -> String) {

    override operator fun invoke() = "看视频夺宝_继续参与弹窗_继续参与"

}
