/*
 * Carries a news tag's name and type across a Parcel, written name then type and read back by
 * position in that order.
 */
package com.tornebex.weather.live.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TtNewsTagsResponse(
    /**标签名称*/
    val name: String = "",
    /**标签类型*/
    val type: String = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TtNewsTagsResponse> {
        override fun createFromParcel(parcel: Parcel): TtNewsTagsResponse {
            // Both strings are non-null when written, so the !! reads succeed, and swapping the
            // two reads would swap name and type.
            return TtNewsTagsResponse(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TtNewsTagsResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(type)
    }

}
