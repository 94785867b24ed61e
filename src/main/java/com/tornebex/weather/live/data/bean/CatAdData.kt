/*
 * Holds an ad entry's link, icon, two titles, type and action, and lets it travel in an Android
 * Parcel. writeToParcel writes four strings then two ints, and CREATOR reads them back in that
 * same order, so both sides must change together.
 */
package com.tornebex.weather.live.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CatAdData(
    // 地址
    var href: String = "",
    var icon: String = "",
    var title1: String = "",
    var title2: String = "",
    // 类型
    var type: Int = 0,
    var action: Int = 0,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CatAdData> = object : Parcelable.Creator<CatAdData> {
            override fun createFromParcel(source: Parcel): CatAdData {
                // Each readString uses !!, which holds because writeToParcel only writes the
                // non-null String properties.
                return CatAdData(
                    href = source.readString()!!,
                    icon = source.readString()!!,
                    title1 = source.readString()!!,
                    title2 = source.readString()!!,
                    type = source.readInt(),
                    action = source.readInt(),
                )
            }

            override fun newArray(size: Int): Array<CatAdData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes is the parcel layout that createFromParcel expects.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(href)
            writeString(icon)
            writeString(title1)
            writeString(title2)
            writeInt(type)
            writeInt(action)
        }
    }
}
