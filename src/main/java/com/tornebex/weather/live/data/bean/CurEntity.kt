/*
 * Holds one set of current weather readings, such as air quality, pollutant levels, sky condition,
 * wind, temperature and moon values, and lets it be passed between Android components as a
 * Parcelable. The pollutant fields co, no2, o3, pm10, pm25 and so2 default to NaN, while the other
 * numbers default to 0.0 and the strings to empty.
 */
package com.tornebex.weather.live.data.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * <p> 实体类
 */
@Keep
data class CurEntity(
    val aqi: Double = 0.0,
    val cloudrate: Double = 0.0,
    val co: Double = Double.NaN,
    val desc: String = "",
    val dewPoint: Double = 0.0,
    val humidity: Double = 0.0,
    val moonAge: Double = 0.0,
    val moonShape: Double = 0.0,
    val no2: Double = Double.NaN,
    val o3: Double = Double.NaN,
    val pm10: Double = Double.NaN,
    val pm25: Double = Double.NaN,
    val pres: Double = 0.0,
    val probability: Double = 0.0,
    val skycon: String = "",
    val skyconImg: String = "",
    val so2: Double = Double.NaN,
    val temperature: Double = 0.0,
    val visibility: Double = 0.0,
    val windDirection: Double = 0.0,
    val windSpeed: Double = 0.0,
    val feel: Double = 0.0
) : Parcelable {
    /**
     * Reads values back in exactly the order writeToParcel writes them, so adding, removing or
     * reordering a field in only one of the two shifts every later value. The !! on readString
     * throws if a null string is read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(aqi)
        parcel.writeDouble(cloudrate)
        parcel.writeDouble(co)
        // The three strings sit at positions 4, 15 and 16 in the write order, which must match the
        // readString calls in the Parcel constructor.
        parcel.writeString(desc)
        parcel.writeDouble(dewPoint)
        parcel.writeDouble(humidity)
        parcel.writeDouble(moonAge)
        parcel.writeDouble(moonShape)
        parcel.writeDouble(no2)
        parcel.writeDouble(o3)
        parcel.writeDouble(pm10)
        parcel.writeDouble(pm25)
        parcel.writeDouble(pres)
        parcel.writeDouble(probability)
        parcel.writeString(skycon)
        parcel.writeString(skyconImg)
        parcel.writeDouble(so2)
        parcel.writeDouble(temperature)
        parcel.writeDouble(visibility)
        parcel.writeDouble(windDirection)
        parcel.writeDouble(windSpeed)
        parcel.writeDouble(feel)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android looks up a static field of that name to
     * rebuild Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<CurEntity> {
        override fun createFromParcel(parcel: Parcel): CurEntity {
            return CurEntity(parcel)
        }

        /**
         * Returns an array of nulls of the given size.
         */
        override fun newArray(size: Int): Array<CurEntity?> {
            return arrayOfNulls(size)
        }
    }

}
