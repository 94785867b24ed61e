/*
 * Builds the push-settings request from the user's city list and hands it to DataRepository,
 * together with the morning and afternoon times and switches.
 */
package com.tornebex.weather.live.domain.request

import com.tornebex.common.base.CommonViewModel
import com.tornebex.common.ext.requestCallback
import com.tornebex.weather.live.data.bean.LocationResponse
import com.tornebex.weather.live.data.net.repository.DataRepository
import org.json.JSONArray
import org.json.JSONObject

class PushViewModel : CommonViewModel() {

    // 保存推送设置
    fun updatePushSettings(
        cityLocations: List<LocationResponse>,
        amPushTime: String,
        pmPushTime: String,
        amOpen: Int,
        pmOpen: Int
    ) {
        val requestCities = JSONArray()

        // The loop stops after the first city with isPushSelect set, so the array holds at most
        // one city. If none is selected, an empty array is still sent.
        for (response in cityLocations) {
            if (!response.isPushSelect) {
                continue
            }

            val requestCity = JSONObject()
            requestCity.put("sid", response.sid)
            requestCity.put("longitude", response.longitude.toString())
            requestCity.put("latitude", response.latitude.toString())

            requestCities.put(requestCity)

            break
        }

        // Arguments go in the order am time, am switch, pm time, pm switch, which differs from
        // this method's own parameter order.
        DataRepository.instance.setPushSettings(
            requestCities, amPushTime, amOpen, pmPushTime, pmOpen, requestCallback(false)
        )
    }
}
