package com.tornebex.weather.live.data.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * A weather warning: code is the type ("01".."16") then the level ("01".."04"); pubtimestamp in
 * epoch seconds.
 */
@Keep
@Parcelize
data class AlertEntity(
    var code: String = "",
    var title: String = "",
    var description: String = "",
    var pubtimestamp: Long = 0L,
) : Parcelable
