package com.tornebex.weather.live.data.bean

/**
 * A recent winner of `luckdraw/getinfo`; timestamp and systemTime are seconds.
 */
data class LuckyDrawUserResponse(
    val name: String,
    val timestamp: Long,
    val winPrize: String,
    val systemTime: Long,
)
