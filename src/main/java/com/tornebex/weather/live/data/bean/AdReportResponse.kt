package com.tornebex.weather.live.data.bean

/**
 * An ad event for the stats server's `report`: the event, the ad network, the ad type code, the ad
 * source id and the network's code, then the two report slots (rtype, otype).
 */
data class AdReportResponse(
    val adv_event: String = "",
    val ad_media_type: String = "",
    val ad_type: String = "",
    val ad_object_id: String = "",
    val ad_object_type: String = "",
    val app_id: Int = 0,
    val advertisemann_id: Int = 0,
    val userAction: String = "",
    val code: Int = 0,
    val msg: String = "",
)
