package com.tornebex.weather.live.data.bean

/**
 * One pollutant of the air-quality page: its name, title and tips, value and unit, band colour
 * (an ARGB int), appraisal, pollution text and the scale's maximum.
 */
data class AQIResponse(
    val name: String,
    val title: String,
    val describe: String,
    val value: Double,
    val unit: String,
    val color: Int,
    val appraisal: String,
    val pollution: String,
    val max: Int,
)
