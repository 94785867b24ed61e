/*
 * Immutable Parcelable weather payload: current conditions, hourly and daily data, warnings, one
 * alert plus an alert list, per-minute rainfall values, three channel lists, the catad and
 * topCatad lists, and a timestamp with a zone string.
 */
package com.tornebex.weather.live.data.bean

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to zero, empty or a fresh entity, so a no-argument instance holds no
 * nulls; Parcelize serializes these constructor properties, which requires each nested type to be
 * parcelable too.
 */
@Keep
@Parcelize
data class WeatherResponse(
    val adVer: Int = 0,
    val channel: List<ChannelEntity> = ArrayList(),
    val channel2: List<ChannelEntity> = ArrayList(),
    val channel3: List<ChannelEntity> = ArrayList(),
    val cur: CurEntity = CurEntity(),
    val daily: List<DailyEntity> = ArrayList(),
    val catad: List<CatAdData> = ArrayList(),
    val topCatad: List<CatAdData> = ArrayList(),
    val hourly: HourlyEntity = HourlyEntity(),
    val warning: List<WarningEntity> = ArrayList(),
    val alert: AlertEntity = AlertEntity(),
    val alerts: List<AlertEntity> = ArrayList(),
    /** 分钟雨量*/
    val minutely: List<Double> = ArrayList(),
    val timestamp: Long = 0L,
    val zone: String = ""
) : Parcelable
