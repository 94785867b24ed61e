package com.tornebex.weather.live.data.bean

/**
 * A lucky-draw prize of `luckdraw/getinfo`; times are seconds, isInShelve tells the running prizes
 * from the coming ones, systemTime is the server clock of the answer.
 */
data class LuckyDrawShelveResponse(
    val id: Int,
    val title: String,
    val value: Double,
    val icon: String,
    val drawType: Int,
    val limit: Int,
    val todayTimes: Int,
    val startTime: Long,
    val endTime: Long,
    val isInShelve: Boolean,
    val systemTime: Long,
)
