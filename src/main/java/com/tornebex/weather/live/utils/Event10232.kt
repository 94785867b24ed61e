/*
 * Builds an event label by adding the given title after a colon to a fixed prefix.
 */
package com.tornebex.weather.live.utils

/**
 * 首页_悬浮窗2
 */
internal class Event10232(private val title: String) : (() -> String) {

    override operator fun invoke() = "首页_悬浮窗2:${title}"

}
