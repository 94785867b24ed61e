/*
 * Passes a finished Glide load to the onResourceReady lambda of a RequestCallbacks, when one is
 * set. Both methods return false, so Glide still delivers the image or the error to its target.
 */
package app.base.core.image.callback

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Hands Glide's answer to the request's callbacks; Glide still sets the image itself.
 */
class CallbackListener<T>(private val callbacks: RequestCallbacks<T>) : RequestListener<T> {
    /**
     * Failures reach no callback.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>?, isFirstResource: Boolean) = false

    override fun onResourceReady(resource: T, model: Any?, target: Target<T>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        callbacks.onResourceReady?.invoke(resource, model, target, dataSource, isFirstResource)
        return false
    }
}
