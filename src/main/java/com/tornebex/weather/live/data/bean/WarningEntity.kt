package com.tornebex.weather.live.data.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * The warning banner: its picture and the page it opens.
 */
@Keep
@Parcelize
data class WarningEntity(
    val img: String = "",
    val url: String? = null,
    val title: String = "",
) : Parcelable
