package app.base.core.image.callback

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.target.Target
import com.tiamosu.fly.imageloader.glide.ImageConfigImpl

/**
 * What an image request should do: its ImageConfigImpl options, and what to do with the image.
 */
class RequestCallbacks<T> {
    var config: (ImageConfigImpl.Builder.() -> Unit)? = null
    var onResourceReady: ((resource: T, model: Any?, target: Target<T>?, dataSource: DataSource?, isFirstResource: Boolean) -> Unit)? = null

    fun config(config: ImageConfigImpl.Builder.() -> Unit) {
        this.config = config
    }

    fun onResourceReady(onResourceReady: (resource: T, model: Any?, target: Target<T>?, dataSource: DataSource?, isFirstResource: Boolean) -> Unit) {
        this.onResourceReady = onResourceReady
    }
}
