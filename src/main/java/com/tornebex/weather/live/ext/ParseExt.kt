/*
 * Converts push and location data between JSON and beans, and builds the title and subtitle
 * strings for a location. parsePushData reads a push payload in which "custom", and the "alert"
 * inside it, are JSON held as strings, so each level is parsed in turn. toJSONObject writes a
 * LocationResponse out under fixed keys. getCityTitle and getCitySubTitle pick the same precision
 * level, in the order street, district, city, province, country. The title shows that level and
 * the subtitle lists the broader fields above it.
 */
package com.tornebex.weather.live.ext

import com.tornebex.weather.live.data.bean.LocationResponse
import com.tornebex.weather.live.data.bean.UMPushResponse
import org.json.JSONObject

fun JSONObject.parsePushData(): UMPushResponse {
    val response = UMPushResponse()
    // runCatching swallows any parse error. Fields set before the failure keep their values, the
    // rest stay at their UMPushResponse defaults, and the partly filled object is still returned.
    kotlin.runCatching {
        response.displayType = optString("display_type")
        response.msgId = optString("msg_id")
        optJSONObject("body")?.let { body ->
            response.afterOpen = body.optString("after_open")
            response.ticker = body.optString("ticker")
            // 解析自定义参数（嵌套结构字符串）
            body.optString("custom").let { custom ->
                val jsonObject = JSONObject(custom)
                response.category = jsonObject.optString("category")
                jsonObject.optString("alert").let { alert ->
                    val jsonAlertObject = JSONObject(alert)
                    response.body = jsonAlertObject.optString("body")
                    response.href = jsonAlertObject.optString("href")
                    response.timestamp = jsonAlertObject.optLong("timestamp")
                    response.title = jsonAlertObject.optString("title")
                    response.code = jsonAlertObject.optInt("code")
                }
            }
        }
    }
    return response
}

/**
 * 将 [LocationResponse] 转换为 [JSONObject]
 */
fun LocationResponse.toJSONObject(): JSONObject {
    return JSONObject().apply {
        put("state", province)
        put("subLocality", district)
        // Longitude and latitude are written as strings, not numbers.
        put("longitude", longitude.toString())
        put("street", street)
        put("countryCode", "CN")
        put("thoroughfare", street)
        put("latitude", latitude.toString())
        put("sid", sid)
        put("city", city)
        put("country", country)
        put("name", streetNum)
        // An empty adCode is written as "0".
        put("adCode", if (adCode.isEmpty()) "0" else adCode)
        put("location", location)
    }
}

fun LocationResponse?.getCityTitle(): String {
    run {
        return if (this == null) {
            ""
        } else {
            // Street level needs location == 0 and a non-blank street. It joins the street and the
            // street number with no separator.
            if (location == 0 && street.isNotBlank()) {
                // 街道 + 门牌号
                "$street$streetNum"
            } else if (!district.isNullOrBlank()) {
                // 区
                district!!
            } else if (city.isNotBlank()) {
                // 市
                city
            } else if (province.isNotBlank()) {
                // 省
                province
            } else if (country.isNotBlank()) {
                // 国家
                country
            } else {
                ""
            }
        }
    }
}

fun getCitySubTitle(locationResponse: LocationResponse?): String {
    with(locationResponse) {
        // A local helper whose receiver is the same locationResponse. The flags say which level
        // the title already shows, so that level and any finer one are left out.
        fun LocationResponse?.simpleTitle(
            hasDistrict: Boolean = false, // 是否拥有区信息
            hasCity: Boolean = false, // 是否拥有市信息
            hasProvince: Boolean = false, // 是否拥有省信息
        ): String {
            if (this == null) {
                return ""
            }
            val sb = StringBuilder()
            // The country is skipped when it is "中国", unless hasProvince is set, which keeps
            // province-level and country-level subtitles from being empty.
            if (country.isNotBlank() && (country != "中国" || hasProvince)) {
                sb.append(country).append(" ")
            }

            // The checks nest. For example, with province P and city C, a district-level call
            // (hasDistrict = true) returns "P C " with a trailing space.
            if (!hasProvince) {
                if (province.isNotBlank()) {
                    sb.append(province).append(" ")
                }
                if (!hasCity) {
                    if (city.isNotBlank()) {
                        sb.append(city).append(" ")
                    }
                    if (!hasDistrict) {
                        if (!district.isNullOrBlank()) {
                            sb.append(district).append(" ")
                        }
                    }
                }
            }
            return sb.toString()
        }

        // At country level, hasProvince is also passed, so the subtitle repeats the country shown
        // in the title.
        return if (this == null) {
            "未知"
        } else {
            if (location == 0 && street.isNotBlank()) {
                // 街道
                simpleTitle()
            } else if (!district.isNullOrBlank()) {
                // 区
                simpleTitle(hasDistrict = true)
            } else if (city.isNotBlank()) {
                // 市
                simpleTitle(hasCity = true)
            } else if (province.isNotBlank()) {
                // 省
                simpleTitle(hasProvince = true)
            } else if (country.isNotBlank()) {
                // 国家
                simpleTitle(hasProvince = true)
            } else {
                "未知"
            }
        }
    }
}
