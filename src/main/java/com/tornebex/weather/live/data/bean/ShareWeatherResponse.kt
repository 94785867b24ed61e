/*
 * Bundles an optional location result and an optional weather result so Android can pass both as
 * one Parcel. writeToParcel puts an int flag before each nested value. CREATOR.createFromParcel
 * checks that flag before reading the value with the nested type's creator, so an absent part
 * comes back as null.
 */
package com.tornebex.weather.live.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator

@Keep
data class ShareWeatherResponse(
    val locationResponse: LocationResponse?,
    val weatherResponse: WeatherResponse?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ShareWeatherResponse> {
        override fun createFromParcel(parcel: Parcel): ShareWeatherResponse {
            // Reads location first and then weather, the same order writeToParcel writes them, so
            // any change to one side must also be made on the other.
            return ShareWeatherResponse(
                if (0 != parcel.readInt()) parcelableCreator<LocationResponse>().createFromParcel(parcel) else null,
                if (0 != parcel.readInt()) parcelableCreator<WeatherResponse>().createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<ShareWeatherResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 1/0 marks whether the nested object follows
        if (null != locationResponse) {
            parcel.writeInt(1)
            locationResponse.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (null != weatherResponse) {
            parcel.writeInt(1)
            weatherResponse.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }
}
