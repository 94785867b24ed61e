// Stand-in for the tiamosu Fly ImageLoader: hands image requests to the strategy of the app's object
// graph; the companion functions reach the app's ImageLoader.
package com.tiamosu.fly.http.imageloader

import android.content.Context
import app.ui.ContentHost

class ImageLoader(private val strategy: BaseImageLoaderStrategy<*>?) {

    @Suppress("UNCHECKED_CAST")
    private fun <T> strategy(): BaseImageLoaderStrategy<T> =
        checkNotNull(strategy) { "No image loader strategy: set one in ModuleInitializer.configureBuilder" }
            as BaseImageLoaderStrategy<T>

    fun <T> load(context: Context, config: T) = strategy<T>().loadImage(context, config)

    fun <T> clearImage(context: Context, config: T) = strategy<T>().clear(context, config)

    companion object {
        private fun of(context: Context) = (context.applicationContext as ContentHost).getDelegate().imageLoader

        fun <T> loadImage(context: Context, config: T) = of(context).load(context, config)

        fun <T> clear(context: Context, config: T) = of(context).clearImage(context, config)
    }
}
