/*
 * Mutable Parcelable holder for an integer icon, a title and a description, with zero or empty
 * defaults.
 */
package com.tornebex.weather.live.data.bean

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class WeatherDescribeResponse(
    var icon: Int = 0,
    var title: String = "",
    var describe: String = "",
) : Parcelable
