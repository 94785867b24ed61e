/*
 * Requests calendar categories through the repository, parses the returned data into a list with
 * Gson and publishes it on catsList for observers. An unsuccessful result publishes nothing, while
 * a successful result with no data or unparseable data publishes null.
 */
package com.tornebex.weather.live.domain.request

import com.tornebex.common.base.CommonViewModel
import com.tornebex.common.ext.requestCallback
import com.tornebex.weather.live.data.bean.CalendarCatsResponse
import com.tornebex.weather.live.data.net.repository.DataRepository
import com.tiamosu.fly.callback.EventLiveData
import com.tiamosu.fly.integration.gson.GsonFactory
import java.lang.reflect.Type

class CalendarViewModel : CommonViewModel() {

    val catsList by lazy { EventLiveData<List<CalendarCatsResponse>>() }

    fun requestCalendarCats() {
        DataRepository.instance.calendarCats(requestCallback(false) {
            onResult { result ->
                if (!result.isSuccess) return@onResult

                // Parse failures are logged and yield a null list
                val list = result.data?.let { data ->
                    var parsed: List<CalendarCatsResponse>? = null
                    try {
                        // The TypeToken subclass keeps the generic List element type, which a
                        // plain class literal would lose to erasure.
                        val type: Type = CalendarCatsListType().type
                        parsed = GsonFactory.gson.fromJson(data, type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    parsed
                }
                catsList.setValue(list)
            }
        })
    }
}
