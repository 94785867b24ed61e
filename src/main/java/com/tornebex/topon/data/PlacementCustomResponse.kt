/*
 * Uses the same parcel layout as CustomResponse but with a required placementId string first:
 * placementId, then a flagged CustomKeyResponse, then a flagged string map. Reads and writes must
 * stay in this order because a Parcel is positional, and any mismatch shifts every later read.
 */
package com.tornebex.topon.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.LinkedHashMap

@Keep
data class PlacementCustomResponse(
    val placementId: String,
    val customKeyResponse: CustomKeyResponse? = null,
    val customMap: Map<String, String>? = null
) : Parcelable {
    // Each nullable field is preceded by a presence flag (1 = present, 0 = null)
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().takeIf { it != 0 }
            ?.let { CustomKeyResponse.CREATOR.createFromParcel(parcel) },
        parcel.run {
            // This is reached only after the placementId and key-response slots have been read. A
            // nonzero flag means the entry count follows, then that many key/value string pairs.
            if (readInt() != 0) {
                val size = readInt()
                LinkedHashMap<String?, String?>(size).apply {
                    repeat(size) { put(parcel.readString(), parcel.readString()) }
                } as Map<String, String>
            } else null
        }
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This is written first because the constructor reads it first. The !! there would throw
        // on a null string, which the non-null placementId type prevents.
        parcel.writeString(placementId)
        customKeyResponse?.apply {
            parcel.writeInt(1)
            writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        customMap?.apply{
            parcel.writeInt(1)
            parcel.writeInt(size)
            forEach { (key, value) ->
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PlacementCustomResponse> {
        override fun createFromParcel(parcel: Parcel,): PlacementCustomResponse = PlacementCustomResponse(parcel)

        override fun newArray(size: Int): Array<PlacementCustomResponse?> = arrayOfNulls(size)
    }
}
