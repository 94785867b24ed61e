/*
 * Image-request callback block that applies the broadcast placeholder config to a drawable load.
 */
package com.tornebex.weather.live.ui.fragments

import android.graphics.drawable.Drawable
import app.base.core.image.callback.RequestCallbacks

val BroadcastImageOptions: ((RequestCallbacks<Drawable>.() -> Unit)) = {
    config(BroadcastPlaceholderConfig)
}
