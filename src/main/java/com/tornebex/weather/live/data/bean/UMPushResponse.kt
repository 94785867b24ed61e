package com.tornebex.weather.live.data.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * A push message; code picks the page it opens.
 */
@Keep
@Parcelize
data class UMPushResponse(
    var displayType: String = "",
    var msgId: String = "",
    var afterOpen: String = "",
    var ticker: String = "",
    var category: String = "",
    var title: String = "",
    var body: String = "",
    var href: String = "",
    var timestamp: Long = 0L,
    var code: Int = 0,
) : Parcelable
