package com.tornebex.weather.live.data.bean

/**
 * The floating task bubble: the page it opens and its icon.
 */
data class FloatingResponse(val href: String, val icon: String, val taskId: Int)
