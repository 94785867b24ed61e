/*
 * Singleton function object whose every call returns one fixed event label string.
 */
package com.tornebex.weather.live.utils

/**
 * 天气_预警_返回
 */
internal object Event10244 : (() -> String) {

    override operator fun invoke() = "天气_预警_返回"

}
