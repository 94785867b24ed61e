/*
 * Singleton function object whose every call returns one fixed event label string.
 */
package com.tornebex.weather.live.utils

/**
 * 插屏广告请求
 */
internal object Event10269 : (() -> String) {

    override operator fun invoke() = "插屏广告请求"

}
