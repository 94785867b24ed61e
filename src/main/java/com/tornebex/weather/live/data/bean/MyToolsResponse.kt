package com.tornebex.weather.live.data.bean

import androidx.annotation.DrawableRes

/**
 * An entry of the "my" page's tool grid.
 */
data class MyToolsResponse(@DrawableRes val icon: Int, val text: String, val type: String)
