/*
 * Holds one lucky-draw record, a title and a Long draw time, parcelled by Parcelize.
 */
package com.tornebex.weather.live.data.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * 抽奖记录
 */
@Parcelize
@Keep
data class LuckyDrawHistoryResponse(
    val title: String = "",
    val drawTime: Long = 0L
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }
}
