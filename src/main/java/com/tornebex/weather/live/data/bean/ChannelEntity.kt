/*
 * Holds a channel entry: level, name, tag and tip, plus the same link, icon, title, type and
 * action fields as the ad entry, all read-only. It flattens itself into a Parcel with
 * writeToParcel, and CREATOR rebuilds it by reading the values back in the same order.
 */
package com.tornebex.weather.live.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ChannelEntity(
    val level: Int = 0,
    val name: String = "",
    val tag: String = "",
    val tip: String = "",
    val type: Int = 0,
    val href: String = "",
    val icon: String = "",
    val title1: String = "",
    val title2: String = "",
    val action: Int = 0,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChannelEntity> = object : Parcelable.Creator<ChannelEntity> {
            // Arguments are positional: readInt gives level, three readString give name, tag and
            // tip, then readInt gives type. Four readString give href, icon, title1 and title2,
            // and a final readInt gives action. Swapping two same-typed constructor parameters
            // would silently mix up values.
            override fun createFromParcel(source: Parcel): ChannelEntity = ChannelEntity(
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
            )

            override fun newArray(size: Int): Array<ChannelEntity?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Must mirror the read order above: int, three strings, int, four strings, int.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(level)
            writeString(name)
            writeString(tag)
            writeString(tip)
            writeInt(type)
            writeString(href)
            writeString(icon)
            writeString(title1)
            writeString(title2)
            writeInt(action)
        }
    }
}
