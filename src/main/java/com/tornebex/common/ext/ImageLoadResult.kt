package com.tornebex.common.ext

import android.graphics.drawable.Drawable

/**
 * Holds a loaded drawable and whether the receiver should cache it.
 */
class ImageLoadResult(val drawable: Drawable? = null, val isSave: Boolean = false)
