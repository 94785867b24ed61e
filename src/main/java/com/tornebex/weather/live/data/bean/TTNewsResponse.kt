/*
 * Describes one news item and carries it across a Parcel. The @SerializedName annotations map the
 * JSON keys onto the Kotlin properties. writeToParcel writes the eleven strings in constructor
 * order and then itemType. createFromParcel passes them back to the constructor by position, so
 * the two lists must stay in the same order.
 */
package com.tornebex.weather.live.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TTNewsResponse(
    @SerializedName("author_name")
    val authorName: String = "",
    val category: String = "",
    val date: String = "",
    @SerializedName("is_content")
    val isContent: String = "",
    @SerializedName("news_type")
    val newsType: String = "",
    @SerializedName("thumbnail_pic_s")
    val thumbnailPicS: String = "",
    @SerializedName("thumbnail_pic_s02")
    val thumbnailPicS2: String = "",
    @SerializedName("thumbnail_pic_s03")
    val thumbnailPicS3: String = "",
    val title: String = "",
    /**
     * 新闻的唯一标识
     */
    @SerializedName("uniquekey")
    val uniqueKey: String = "",

    val url: String = "",

    /**
     * 列表数据展示类型
     */
    var itemType: Int = 1
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TTNewsResponse> {
        /**
         * The !! on each string holds because writeToParcel writes only non-null properties, but a
         * null string in the parcel would throw a NullPointerException here. A reordered read
         * would put values in the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel): TTNewsResponse {
            return TTNewsResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TTNewsResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(authorName)
        parcel.writeString(category)
        parcel.writeString(date)
        parcel.writeString(isContent)
        parcel.writeString(newsType)
        parcel.writeString(thumbnailPicS)
        parcel.writeString(thumbnailPicS2)
        parcel.writeString(thumbnailPicS3)
        parcel.writeString(title)
        parcel.writeString(uniqueKey)
        parcel.writeString(url)
        // itemType is a var with default 1, so a value changed after construction is carried as
        // well: set to 2, it is written here and read back as 2.
        parcel.writeInt(itemType)
    }
}
