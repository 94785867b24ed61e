package com.tornebex.topon.reward

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.tornebex.topon.data.CustomResponse

/**
 * Reward ad config
 *
 * @property placementId 广告ID
 * @property loadTimeOut 请求超时时间 默认: 10s
 * @property userId 奖励用户ID 默认: ""
 * @property customData 自定义数据（服务器回调使用） 默认: ""
 * @property custom 自定义参数回调信息
 * @property isPreload 是否预加载 默认：false
 */
@Keep
data class RewardAdConfig(
    val placementId: String,
    val loadTimeOut: Long = 10 * 1000L,
    val userId: String = "",
    val customData: String = "",
    val custom: CustomResponse? = null,
    val isPreload: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the read order in createFromParcel exactly, because a Parcel holds no
     * field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(placementId)
        parcel.writeLong(loadTimeOut)
        parcel.writeString(userId)
        parcel.writeString(customData)
        // presence flag followed by the custom response itself
        if (custom != null) {
            // A flag of 1 tells createFromParcel that a CustomResponse follows. A flag of 0 means
            // nothing follows, so custom reads back as null.
            parcel.writeInt(1)
            custom.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // The Boolean is stored as an int, and any non-zero value reads back as true.
        parcel.writeInt(if (isPreload) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<RewardAdConfig> {
        /**
         * The three readString()!! calls hold because the matching properties are non-null String,
         * so null is never written.
         */
        override fun createFromParcel(parcel: Parcel): RewardAdConfig {
            return RewardAdConfig(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) CustomResponse.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RewardAdConfig?> {
            return arrayOfNulls(size)
        }
    }
}
