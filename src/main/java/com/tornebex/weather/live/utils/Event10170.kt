/*
 * Singleton function object whose every call returns one fixed event label string.
 */
package com.tornebex.weather.live.utils

/**
 * 24小时空气质量_滑动
 */
internal object Event10170 : (() -> String) {

    override operator fun invoke() = "24小时空气质量_滑动"

}
