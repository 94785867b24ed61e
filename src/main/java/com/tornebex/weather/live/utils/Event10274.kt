/*
 * Returns a fixed result-viewing label with the given title after it.
 */
package com.tornebex.weather.live.utils

/**
 * 看视频夺宝_查看结果，名称：xxx
 */
internal class Event10274(private val title: String) : (() -> String) {

    override operator fun invoke() = "看视频夺宝_查看结果，名称：${title}"

}
