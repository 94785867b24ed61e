/*
 * Singleton function object whose every call returns one fixed event label string.
 */
package com.tornebex.weather.live.utils

/**
 * 看视频夺宝_活动引导点击
 */
internal object Event10281 : (() -> String) {

    override operator fun invoke() = "看视频夺宝_活动引导点击"

}
