/*
 * Holds the TopOn account ID and key plus global and per-placement settings, and passes them
 * between Android components as a Parcelable. writeToParcel writes the fields in a fixed order,
 * with a 1/0 flag before each nullable field. TpConfigCreator reads them back in the same order,
 * so the two methods must always change together.
 */
package com.tornebex.topon.data

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
data class TpConfig
@SuppressLint("ParcelCreator")
constructor(

    /** 广告位配置ID */
    val tpId: String,

    /** 广告位配置KEY */
    val tpKey: String,

    /** 是否打印TopOn的log */
    val logEnabled: Boolean = false,

    /** 全局自定义配置 */
    val globalCustom: CustomResponse? = null,

    /** 已知广告位置的自定义配置 */
    val placementCustoms: List<PlacementCustomResponse>? = null,

    /** 是否开放直接下载广告 */
    val isOpenDirectDownload: Boolean = true,

    ) : Parcelable {
    override fun describeContents(): Int = 0

    // The write order is the wire format: id, key, log flag, custom flag and body, list flag with
    // size and entries, then the download flag. For example, two placement customs are written as
    // 1, 2, then the two entries.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.tpId)
        dest.writeString(this.tpKey)
        dest.writeInt(if (this.logEnabled) 1 else 0)
        //Custom
        if (this.globalCustom != null) {
            dest.writeInt(1)
            this.globalCustom.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        //PlacementCustoms
        if (this.placementCustoms != null) {
            dest.writeInt(1)
            dest.writeInt(this.placementCustoms.size)
            for (index in this.placementCustoms.indices) {
                this.placementCustoms[index].writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(if (isOpenDirectDownload) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TpConfig> = TpConfigCreator()
    }

    internal class TpConfigCreator : Parcelable.Creator<TpConfig> {
        override fun createFromParcel(source: Parcel): TpConfig {
            val tpId = source.readString() as String
            val tpKey = source.readString() as String

            // Any nonzero int reads as true, which matches the 1/0 that writeToParcel writes for
            // booleans.
            val logEnabled = source.readInt() != 0

            // Custom
            val globalCustom: CustomResponse? = if (source.readInt() != 0) {
                CustomResponse.CREATOR.createFromParcel(source)
            } else {
                null
            }
            // PlacementCustoms
            val placementCustoms: ArrayList<PlacementCustomResponse>? = if (source.readInt() != 0) {
                // A written size of 0 gives an empty list. That stays distinct from the null case,
                // where only the 0 flag was written.
                val size = source.readInt()
                val list = ArrayList<PlacementCustomResponse>(size)
                var index = size
                while (index != 0) {
                    list.add(PlacementCustomResponse.CREATOR.createFromParcel(source))

                    index--
                }
                list
            } else {
                null
            }

            // This is read last because it was written last; reading it any earlier would shift
            // every value after it.
            val isOpenDirectDownload = source.readInt() != 0
            return TpConfig(tpId, tpKey, logEnabled, globalCustom, placementCustoms, isOpenDirectDownload)
        }

        override fun newArray(size: Int): Array<TpConfig?> = arrayOfNulls(size)
    }
}
