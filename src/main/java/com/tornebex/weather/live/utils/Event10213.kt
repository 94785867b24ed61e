/*
 * Formats the ad SDK, ad type and error time into one key:value string, separated by full-width
 * commas.
 */
package com.tornebex.weather.live.utils

/**
 * 广告 SDK、广告类型与错误时间
 */
internal class Event10213(private val adSdk: String, private val adType: String, private val errorTime: String) :
    (() -> String) {

    override operator fun invoke() =
        "ad_sdk:${adSdk}，ad_type:${adType}，error_time:${errorTime}"

}
