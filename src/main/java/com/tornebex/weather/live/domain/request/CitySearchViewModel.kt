/*
 * Fetches city data through the shared DataRepository and publishes it to three separate event
 * streams: weather details for a caller-supplied city list, hot cities, and search results by
 * name. Each load method sends one request and shows the server message on failure. On success it
 * parses the returned JSON array into CitySearchResponse items and posts the list only when it
 * holds at least one entry, so an empty reply leaves observers with their previous value.
 */
package com.tornebex.weather.live.domain.request

import com.tornebex.common.base.CommonViewModel
import com.tornebex.common.ext.requestCallback
import com.tornebex.weather.live.data.bean.CitySearchResponse
import com.tornebex.weather.live.data.bean.LocationResponse
import com.tornebex.weather.live.data.net.repository.DataRepository
import com.tiamosu.fly.callback.EventLiveData

class CitySearchViewModel : CommonViewModel() {

    /**
     * Each holder is wrapped in lazy, so its EventLiveData is created only when the matching
     * getter first reads value; the getters and load methods both go through value and so share
     * that one instance.
     */
    private val citySearchLiveData = lazy { EventLiveData<List<CitySearchResponse>>() }
    private val cityHotLiveData = lazy { EventLiveData<List<CitySearchResponse>>() }
    private val cityGetLiveData = lazy { EventLiveData<List<CitySearchResponse>>() }

    fun getCityGetLiveData() = cityGetLiveData.value

    fun getCityHotLiveData() = cityHotLiveData.value

    fun getCitySearchLiveData() = citySearchLiveData.value

    /**
     * Writes the fetched weather fields into the LocationResponse objects of cityList in place
     * rather than copying them, so the caller's own instances change too.
     */
    fun loadCityDetails(selfLocation: LocationResponse?, cityList: List<LocationResponse>) {
        DataRepository.instance.getCities(selfLocation, cityList, requestCallback(false) {
            onResult { result ->
                if (!result.isSuccess) {
                    showMessage(result.msg)
                    return@onResult
                }

                result.getJSONArr()?.let {
                    val list = mutableListOf<CitySearchResponse>()
                    val size = it.length()
                    // Reads no more entries than cityList holds: a 5-entry reply for 3 cities
                    // reads indices 0 to 2 only, and null entries are skipped.
                    for (i in 0 until minOf(size, cityList.size)) {
                        val cityObj = it.optJSONObject(i)
                        cityObj?.let { obj ->
                            val sid = obj.optInt("sid")
                            // Entries are matched by sid, not by position; with duplicate sids in
                            // cityList the first match wins, and a sid with no match ends only
                            // this let block, so that entry is dropped while the loop goes on.
                            val response = cityList.find { city ->
                                city.sid == sid
                            } ?: return@let

                            response.apply {
                                skycon = obj.optString("skycon")
                                minTemp = obj.optDouble("minTemp")
                                maxTemp = obj.optDouble("maxTemp")
                                temp = obj.optDouble("temp")
                                this.sid = sid
                                adCode = obj.optString("adCode")
                                longitude = obj.optDouble("longitude")
                                latitude = obj.optDouble("latitude")
                            }
                            // Detail and hot-city items carry tag 2, while search hits use 1.
                            list.add(CitySearchResponse(2, response))
                        }
                    }
                    if (list.isNotEmpty()) {
                        getCityGetLiveData()?.value = list
                    }
                }
            }
        })
    }

    fun loadHotCities(selfLocation: LocationResponse?) {
        DataRepository.instance.getHotCities(selfLocation, requestCallback(false) {
            onResult { result ->
                if (!result.isSuccess) {
                    showMessage(result.msg)
                    return@onResult
                }

                result.getJSONArr()?.let {
                    val list = mutableListOf<CitySearchResponse>()
                    val size = it.length()
                    for (i in 0 until size) {
                        val obj = it.optJSONObject(i)
                        // Builds a fresh LocationResponse per entry; the server key state fills
                        // province and subLocality fills district.
                        val response = LocationResponse().apply {
                            longitude = obj.optDouble("longitude")
                            latitude = obj.optDouble("latitude")
                            sid = obj.optInt("sid")
                            city = obj.optString("city")
                            country = obj.optString("country")
                            province = obj.optString("state")
                            district = obj.optString("subLocality")
                            skycon = obj.optString("skycon")
                            minTemp = obj.optDouble("minTemp")
                            maxTemp = obj.optDouble("maxTemp")
                            zt = obj.optString("zt")
                            temp = obj.optDouble("temp")
                        }
                        list.add(CitySearchResponse(2, response))
                    }
                    if (list.isNotEmpty()) {
                        getCityHotLiveData()?.value = list
                    }
                }
            }
        })
    }

    fun searchCity(cityName: String, selfLocation: LocationResponse?) {
        // Unlike the other two loads, which pass false, requestCallback gets its default arguments
        // here.
        DataRepository.instance.searchCity(cityName, selfLocation, requestCallback {
            onResult { result ->
                if (!result.isSuccess) {
                    showMessage(result.msg)
                    return@onResult
                }

                // A successful reply whose data is null or the literal text null counts as no
                // match and is reported to the user instead of parsed.
                if (result.data == null || result.data == "null") {
                    showMessage("城市搜索失败，请重新输入")
                    return@onResult
                }

                result.getJSONArr()?.let {
                    val list = mutableListOf<CitySearchResponse>()
                    val size = it.length()
                    for (i in 0 until size) {
                        // Null array entries are skipped, so the posted list can be shorter than
                        // the array.
                        val locObj = it.optJSONObject(i) ?: continue
                        // Only location fields are filled here; weather fields such as skycon and
                        // temperatures stay at their defaults.
                        val response = LocationResponse().apply {
                            city = locObj.optString("city")
                            country = locObj.optString("country")
                            latitude = locObj.optDouble("latitude")
                            longitude = locObj.optDouble("longitude")
                            sid = locObj.optInt("sid")
                            province = locObj.optString("state")
                            district = locObj.optString("subLocality")
                            zt = locObj.optString("zt")
                        }
                        list.add(CitySearchResponse(1, response))
                    }
                    if (list.isNotEmpty()) {
                        getCitySearchLiveData()?.value = list
                    }
                }
            }
        })
    }
}
