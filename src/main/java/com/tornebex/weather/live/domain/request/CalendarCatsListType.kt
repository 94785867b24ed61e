package com.tornebex.weather.live.domain.request

import com.tornebex.weather.live.data.bean.CalendarCatsResponse
import com.google.gson.reflect.TypeToken

/**
 * Gson type token for a list of calendar categories.
 */
internal class CalendarCatsListType : TypeToken<List<CalendarCatsResponse>>()
