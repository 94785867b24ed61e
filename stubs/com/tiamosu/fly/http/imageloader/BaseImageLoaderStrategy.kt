// Stand-in for the tiamosu Fly BaseImageLoaderStrategy: the image library behind ImageLoader.
package com.tiamosu.fly.http.imageloader

import android.content.Context

interface BaseImageLoaderStrategy<T> {
    fun loadImage(context: Context, config: T)

    fun clear(context: Context, config: T)
}
