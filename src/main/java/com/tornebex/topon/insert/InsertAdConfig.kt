/*
 * Describes one ad request for a placement: its timeout, optional custom data, a preload flag and
 * free-form local extras, parcelled in a fixed field order. writeToParcel and
 * InsertAdConfigCreator must keep the same sequence. The extras map goes last, as a count followed
 * by key/value pairs.
 */
package com.tornebex.topon.insert

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.tornebex.topon.data.CustomResponse

@Keep
data class InsertAdConfig
@SuppressLint("ParcelCreator")
constructor(

    /** 广告位ID */
    val placementId: String,

    /** 广告请求超时毫秒数 */
    val loadTimeOut: Long = 10000,

    /** 自定义数据 */
    val custom: CustomResponse? = null,

    /** 是否预加载 */
    val isPreload: Boolean = false,

    /** 本地扩展字段 */
    val localExtra: MutableMap<String, Any> = mutableMapOf(),

    ) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.placementId)
        dest.writeLong(this.loadTimeOut)
        //Custom
        if (this.custom != null) {
            // The 1 flag tells the reader that a CustomResponse body follows; a lone 0 means the
            // field was null.
            dest.writeInt(1)
            this.custom.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(if (isPreload) 1 else 0)
        // Each value goes through writeValue, so it must be a type Parcel can marshal, or writing
        // fails at runtime.
        dest.writeInt(this.localExtra.size)
        for ((key, value) in this.localExtra) {
            dest.writeString(key)
            dest.writeValue(value)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InsertAdConfig> = InsertAdConfigCreator()
    }

    internal class InsertAdConfigCreator : Parcelable.Creator<InsertAdConfig> {
        override fun createFromParcel(source: Parcel): InsertAdConfig {
            val placementId = source.readString() as String
            val loadTimeOut = source.readLong()
            // Custom
            val custom: CustomResponse? = if (source.readInt() != 0) {
                CustomResponse.CREATOR.createFromParcel(source)
            } else {
                null
            }

            val isPreload = source.readInt() != 0

            //localExtra
            var size = source.readInt()
            val localExtra = mutableMapOf<String, Any>()
            // The loop counts down the written size, so 2 reads two key/value pairs and 0 leaves
            // the map empty.
            while (size != 0) {
                // This class's ClassLoader lets readValue resolve app-defined Parcelable or
                // Serializable values. The casts rely on writeToParcel having written non-null
                // keys and values.
                localExtra[source.readString() as String] = source.readValue(InsertAdConfig::class.java.classLoader) as Any
                size--
            }

            return InsertAdConfig(placementId, loadTimeOut, custom, isPreload, localExtra)
        }

        override fun newArray(size: Int): Array<InsertAdConfig?> = arrayOfNulls(size)
    }
}
