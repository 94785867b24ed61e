/*
 * Carries nine string values as a Parcelable so they can pass through Android Parcels. The Parcel
 * constructor reads the fields back in exactly the order writeToParcel writes them. CREATOR is
 * what the platform calls to rebuild an instance, and the CustomResponse and
 * PlacementCustomResponse readers call it too.
 */
package com.tornebex.topon.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CustomKeyResponse(
    val user_id: String = "",
    val channel: String = "",
    val sub_channel: String = "",
    val age: String = "",
    val gender: String = "",
    val iap_amount: String  = "",
    val iap_currency: String  = "",
    val iap_time: String  = "",
    val segment_id: String = ""
) : Parcelable {
    /**
     * Parcel reads are positional, so these follow declaration order. Each !! throws if a slot
     * holds a null string, which this class never writes because every field is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    /**
     * This order must mirror the Parcel constructor; adding a field means adding it at the same
     * position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(user_id)
        parcel.writeString(channel)
        parcel.writeString(sub_channel)
        parcel.writeString(age)
        parcel.writeString(gender)
        parcel.writeString(iap_amount)
        parcel.writeString(iap_currency)
        parcel.writeString(iap_time)
        parcel.writeString(segment_id)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CustomKeyResponse> {
        override fun createFromParcel(parcel: Parcel,): CustomKeyResponse = CustomKeyResponse(parcel)

        override fun newArray(size: Int): Array<CustomKeyResponse?> = arrayOfNulls(size)
    }

}
