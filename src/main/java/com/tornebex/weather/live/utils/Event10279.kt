/*
 * Singleton function object whose every call returns one fixed event label string.
 */
package com.tornebex.weather.live.utils

/**
 * 看视频夺宝_活动规则
 */
internal object Event10279 : (() -> String) {

    override operator fun invoke() = "看视频夺宝_活动规则"

}
