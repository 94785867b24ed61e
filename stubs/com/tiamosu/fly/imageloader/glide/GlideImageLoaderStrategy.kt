// Stand-in for the tiamosu Fly GlideImageLoaderStrategy: loads and clears images with Glide as an
// ImageConfigImpl says.
package com.tiamosu.fly.imageloader.glide

import android.content.Context
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.tiamosu.fly.http.imageloader.BaseImageLoaderStrategy

class GlideImageLoaderStrategy : BaseImageLoaderStrategy<ImageConfigImpl> {

    override fun loadImage(context: Context, config: ImageConfigImpl) {
        val imageView = checkNotNull(config.imageView) { "ImageConfigImpl has no ImageView" }
        var request = Glide.with(context).load(config.model)
        val transformations = listOfNotNull(
            CenterCrop().takeIf { config.isCenterCrop },
            CircleCrop().takeIf { config.isCircleCrop },
            config.imageRadius.takeIf { it > 0 }?.let { RoundedCorners(it) }
        )
        if (transformations.isNotEmpty()) request = request.transform(*transformations.toTypedArray())
        if (config.overrideWidth > 0 && config.overrideHeight > 0) request = request.override(config.overrideWidth, config.overrideHeight)
        if (config.placeholder != 0) request = request.placeholder(config.placeholder)
        if (config.isCrossFade) request = request.transition(DrawableTransitionOptions.withCrossFade())
        config.listener?.let { request = request.listener(it) }
        request.into(imageView)
    }

    override fun clear(context: Context, config: ImageConfigImpl) {
        config.imageView?.let { Glide.with(context).clear(it) }
        if (config.isClearMemory) Glide.get(context).clearMemory()
        if (config.isClearDiskCache) ThreadUtils.getIoPool().execute { Glide.get(context).clearDiskCache() }
    }
}
