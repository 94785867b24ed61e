package com.tornebex.weather.live.ui.fragments

import android.graphics.drawable.Drawable
import app.core.image.request.builder.ImageRequestBuilder

/**
 * Applies BroadcastPlaceholderConfig to the request for the animated broadcast icon.
 */
val BroadcastImageOptions: ((ImageRequestBuilder<Drawable>.() -> Unit)) = {
    config(BroadcastPlaceholderConfig)
}
