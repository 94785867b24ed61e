/*
 * Singleton function object whose every call returns one fixed event label string.
 */
package com.tornebex.weather.live.utils

/**
 * 看视频夺宝_离开弹窗_：离开
 */
internal object Event10278 : (() -> String) {

    override operator fun invoke() = "看视频夺宝_离开弹窗_离开"

}
