/*
 * Holds one located place (coordinates, address parts, codes and time as text) with temperature
 * and sky fields, as a mutable Parcelable data class. Parcelize builds the parceling code from the
 * constructor properties. Every property has a default, so a no-argument call gives zeros, empty
 * strings, location 1, sid -1 and a null district.
 */
package com.tornebex.weather.live.data.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * 记录当前定位地点信息
 */
@Parcelize
@Keep
data class LocationResponse(
    var locationType: Int = 0,      //定位结果来源
    var latitude: Double = 0.0,     // 纬度
    var longitude: Double = 0.0,    // 经度
    var city: String = "",          // 城市
    var cityCode: String = "",      // 城市code
    var adCode: String = "",        // 地区code
    var date: String = "",          // 定位时间
    var address: String = "",       // 地址
    var accuracy: Float = 0.0f,     // 定位精度
    var district: String? = null,   // 区域信息
    var street: String = "",        // 街道信息
    var streetNum: String = "",     // 街道门牌号信息
    var province: String = "",      // 省份信息
    var country: String = "",       // 国家信息
    var aoiName: String = "",       // 获取当前定位点的AOI信息

    var location: Int = 1,          // 定位方式
    var sid: Int = -1,

    var isPushSelect: Boolean = false,

    var temp: Double = 0.0,
    var maxTemp: Double = 0.0,
    var minTemp: Double = 0.0,
    var skycon: String = "",
    var zt: String = "",
) : Parcelable {


    /**
     * Returns 0 because no property holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
}
