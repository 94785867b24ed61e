/*
 * Singleton function object whose every call returns one fixed event label string.
 */
package com.tornebex.weather.live.utils

/**
 * 看视频夺宝_离开弹窗_：再考虑一下
 */
internal object Event10277 : (() -> String) {

    override operator fun invoke() = "看视频夺宝_离开弹窗_再考虑一下"

}
