/*
 * Pairs a list item view type with an optional LocationResponse and makes the pair parcelable. A
 * nullable nested object is encoded as an int flag followed by the object's own data only when the
 * flag is 1. createFromParcel reads the flag first to decide whether to decode a LocationResponse.
 */
package com.tornebex.weather.live.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator

@Keep
data class CitySearchResponse(
    val itemViewType: Int,
    val locationResponse: LocationResponse? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CitySearchResponse> =
            object : Parcelable.Creator<CitySearchResponse> {
                override fun createFromParcel(source: Parcel): CitySearchResponse {
                    return CitySearchResponse(
                        source.readInt(),
                        if (source.readInt() != 0) {
                            parcelableCreator<LocationResponse>().createFromParcel(source)
                        } else null,
                    )
                }

                override fun newArray(size: Int): Array<CitySearchResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(itemViewType)
            // The smart cast works because locationResponse is a val.
            if (locationResponse != null) {
                writeInt(1)
                locationResponse.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
        }
    }
}
