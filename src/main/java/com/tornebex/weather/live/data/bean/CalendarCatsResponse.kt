package com.tornebex.weather.live.data.bean

/**
 * A calendar category of `calendar/cats`: its title, icon and the page it opens.
 */
data class CalendarCatsResponse(
    val title: String = "",
    val icon: String = "",
    val url: String = "",
)
