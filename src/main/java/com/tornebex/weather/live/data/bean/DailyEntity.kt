package com.tornebex.weather.live.data.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * One day of the forecast; time in epoch seconds, temperatures in °C, wind in km/h.
 */
@Keep
@Parcelize
data class DailyEntity(
    val time: Long = 0L,
    val skycon: String = "",
    val uppic: String = "",
    val downpic: String = "",
    val htemp: Double = 0.0,
    val ltemp: Double = 0.0,
    val aqi: Double = 0.0,
    val windDirection: Double = 0.0,
    val windSpeed: Double = 0.0,
    val forecast: Double = 0.0,
    val precipitation: Double = 0.0,
    val pres: Double = 0.0,
    val visibility: Double = 0.0,
) : Parcelable
