package com.tornebex.weather.live.data.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Today's sunrise and sunset ("HH:mm") and the hours ahead.
 */
@Keep
@Parcelize
data class HourlyEntity(
    val sunup: String = "",
    val sundown: String = "",
    val list: List<HourlyChildEntity> = ArrayList(),
) : Parcelable

/**
 * One hour; time in epoch seconds.
 */
@Keep
@Parcelize
data class HourlyChildEntity(
    val time: Long = 0L,
    val skycon: String = "",
    val temperature: Double = 0.0,
    val forecast: Double = 0.0,
    val aqi: Double = 0.0,
    val pm25: Double = 0.0,
    val windSpeed: Double = 0.0,
) : Parcelable
