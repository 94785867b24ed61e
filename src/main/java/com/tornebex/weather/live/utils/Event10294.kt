/*
 * Returns a fixed request label with the given placementId added after a colon.
 */
package com.tornebex.weather.live.utils

/**
 * topon激励视频请求
 */
internal class Event10294(private val placementId: String) : (() -> String) {

    override operator fun invoke() = "topon激励视频请求，placementId:${placementId}"

}
