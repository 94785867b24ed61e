/*
 * Singleton function object whose every call returns one fixed event label string.
 */
package com.tornebex.weather.live.utils

/**
 * 看视频夺宝_抽奖结果
 */
internal object Event10280 : (() -> String) {

    override operator fun invoke() = "看视频夺宝_抽奖结果"

}
