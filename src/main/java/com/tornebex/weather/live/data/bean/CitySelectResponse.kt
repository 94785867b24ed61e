/*
 * Wraps a required LocationResponse with a selectType that defaults to 0, and makes the pair
 * parcelable. The nested object is written inline first and the int after it. CREATOR reads them
 * in that same order.
 */
package com.tornebex.weather.live.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator

@Keep
data class CitySelectResponse(
    val locationResponse: LocationResponse,
    val selectType: Int = 0,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CitySelectResponse> =
            object : Parcelable.Creator<CitySelectResponse> {
                override fun createFromParcel(source: Parcel): CitySelectResponse {
                    // No presence flag is read, because writeToParcel always writes a
                    // LocationResponse before selectType.
                    return CitySelectResponse(
                        parcelableCreator<LocationResponse>().createFromParcel(source),
                        source.readInt(),
                    )
                }

                override fun newArray(size: Int): Array<CitySelectResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Must come before selectType, since the reader decodes the location first.
            locationResponse.writeToParcel(this, 0)
            writeInt(selectType)
        }
    }
}
