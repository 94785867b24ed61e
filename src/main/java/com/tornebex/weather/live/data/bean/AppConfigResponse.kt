package com.tornebex.weather.live.data.bean

/**
 * The app settings of `app/config`; 0 where the server leaves a value out.
 */
data class AppConfigResponse(
    var nativeAdDuringTime: Int = 0,
    var cutBackAdTime: Int = 0,
    var firstInsertAdTime: Int = 0,
    var screenDuringTime: Int = 0,
    var insertAdType: Int = 0,
    var isUseMurphyNews: Int = 0,
    var isOpenDirectDownload: Int = 0,
    var isPreloadInsertAd: Int = 0,
)
