/*
 * Returns a fixed participation label with the given title after it.
 */
package com.tornebex.weather.live.utils

/**
 * 看视频夺宝_参与活动，名称：xxx
 */
internal class Event10273(private val title: String) : (() -> String) {

    override operator fun invoke() = "看视频夺宝_参与活动，名称：${title}"

}
