/*
 * Glide config builder step that sets the broadcast icon as the placeholder drawable.
 */
package com.tornebex.weather.live.ui.fragments

import com.tornebex.weather.live.R
import com.tiamosu.fly.imageloader.glide.ImageConfigImpl

val BroadcastPlaceholderConfig: ((ImageConfigImpl.Builder) -> Unit) = {
    it.placeholder(R.drawable.icon_broadcast)
}
