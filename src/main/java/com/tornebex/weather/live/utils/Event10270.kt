/*
 * Singleton function object whose every call returns one fixed event label string.
 */
package com.tornebex.weather.live.utils

/**
 * 插屏广告展示成功
 */
internal object Event10270 : (() -> String) {

    override operator fun invoke() = "插屏广告展示成功"

}
