/*
 * Holds three event live-data streams that screens observe, and fills each one from a
 * DataRepository request whose callback is built by requestCallback. Each load method checks
 * isSuccess before it publishes anything. Only requestWeather decodes the raw data with Gson,
 * switches between the loading and content states, and records analytics events both before the
 * request and after a successful decode. The flag passed to requestCallback decides whether
 * loading is shown: the wind and floating loads always pass false, while requestWeather forwards
 * its isShowLoading argument.
 */
package com.tornebex.weather.live.domain.request

import com.tornebex.common.base.CommonViewModel
import com.tornebex.common.data.bean.ResultResponse
import com.tornebex.common.ext.requestCallback
import com.tornebex.weather.live.data.bean.FloatingResponse
import com.tornebex.weather.live.data.bean.LocationResponse
import com.tornebex.weather.live.data.bean.WeatherResponse
import com.tornebex.weather.live.data.net.repository.DataRepository
import com.tornebex.weather.live.utils.AgentEvent
import com.google.gson.reflect.TypeToken
import com.tiamosu.fly.callback.EventLiveData
import com.tiamosu.fly.integration.gson.GsonFactory

class WeatherViewModel : CommonViewModel() {

    //天气数据
    val weatherResult: EventLiveData<WeatherResponse> by lazy { EventLiveData() }

    //台风数据
    val windLiveData: EventLiveData<ResultResponse> by lazy { EventLiveData() }

    //悬浮窗Live
    val floatingLiveData: EventLiveData<FloatingResponse> by lazy { EventLiveData() }

    /**
     * A failed result shows its msg instead of publishing, so windLiveData observers only ever
     * receive successful results.
     */
    fun loadWind() {
        DataRepository.instance.getTaifu(
            requestCallback(false) {
                onResult { result ->
                    result.takeIf { it.isSuccess } ?: return@onResult showMessage(result.msg)
                    windLiveData.setValue(result)
                }
            })
    }

    /**
     * 加载悬浮窗信息
     */
    fun loadTaskCoin() {
        DataRepository.instance.getTaskCoin(
            requestCallback(false) {
                onResult { result ->
                    result.takeIf { it.isSuccess } ?: return@onResult
                    // Only the first entry of the main_tip array is read. A failed result, a null
                    // JSON object, or a missing or empty array publishes nothing to
                    // floatingLiveData.
                    result.getJSONObj()?.run {
                        val optJSONArray = optJSONArray("main_tip")
                        if (optJSONArray != null && optJSONArray.length() > 0) {
                            val floatingResponse = FloatingResponse(
                                optJSONArray.optJSONObject(0).optString("href"),
                                optJSONArray.optJSONObject(0).optString("icon"),
                                optJSONArray.optJSONObject(0).optInt("task_id")
                            )
                            floatingLiveData.setValue(floatingResponse)
                        }
                    }
                }
            })
    }

    /**
     * Location 0 and all other location values are tracked as separate events, once when the
     * request starts and again after a successful decode.
     */
    fun requestWeather(locationResponse: LocationResponse, isShowLoading: Boolean = true) {

        if (locationResponse.location == 0) {
            AgentEvent.trackEvent10014()
        } else {
            AgentEvent.trackEvent10016()
        }

        DataRepository.instance.getWeatherData(
            locationResponse,
            0,
            requestCallback(isShowLoading) {
                onResult { result ->
                    if (result.isSuccess && result.data != null) {
                        var weatherResponse: WeatherResponse? = null
                        try {
                            // The anonymous TypeToken subclass gives Gson WeatherResponse as the
                            // target type.
                            val type = object : TypeToken<WeatherResponse>() {}.type
                            weatherResponse = GsonFactory.gson.fromJson<WeatherResponse>(result.data, type)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // If decoding threw, weatherResponse is still null here, so only
                        // hideLoading2 runs: showContent, the publish and the success event are
                        // all skipped.
                        takeIf { weatherResponse != null } ?: return@onResult hideLoading2()
                        showContent()
                        weatherResult.setValue(weatherResponse)

                        if (locationResponse.location == 0) {
                            AgentEvent.trackEvent10015()
                        } else {
                            AgentEvent.trackEvent10017()
                        }
                        return@onResult
                    }
                    // Reached when the result failed or carried null data, so only the loading
                    // state is cleared and weatherResult gets no value.
                    hideLoading2()
                }
            })
    }

}
