/*
 * Bundles an optional CustomKeyResponse and an optional string map into one Parcelable.
 * writeToParcel writes a presence flag before each field, and the Parcel constructor reads the
 * same flags in the same order to restore either null or the value. The map is rebuilt as a
 * LinkedHashMap, so its entries come back in the order they were written.
 */
package com.tornebex.topon.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.LinkedHashMap

@Keep
data class CustomResponse(
    val customKeyResponse: CustomKeyResponse? = null,
    val customMap: Map<String, String>? = null
) : Parcelable {
    // Each nullable field is preceded by a presence flag (1 = present, 0 = null)
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }
            ?.let { CustomKeyResponse.CREATOR.createFromParcel(parcel) },
        parcel.run {
            // When the map is present, the layout is flag 1, the entry count, then alternating key
            // and value strings; for example {a=1} is written as 1, 1, "a", "1".
            if (readInt() != 0) {
                val size = readInt()
                LinkedHashMap<String?, String?>(size).apply {
                    repeat(size) { put(parcel.readString(), parcel.readString()) }
                } as Map<String, String>
            } else null
        }
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        customKeyResponse?.apply {
            parcel.writeInt(1)
            // Inside apply the receiver is the CustomKeyResponse, so this call serializes the
            // nested object, not this one.
            writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        customMap?.apply {
            parcel.writeInt(1)
            parcel.writeInt(size)
            forEach { (key, value) ->
                parcel.writeString(key)
                parcel.writeString(value)
            }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CustomResponse> {
        override fun createFromParcel(parcel: Parcel,): CustomResponse = CustomResponse(parcel)

        override fun newArray(size: Int): Array<CustomResponse?> = arrayOfNulls(size)
    }
}
