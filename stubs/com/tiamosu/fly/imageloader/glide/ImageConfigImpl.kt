// Stand-in for the tiamosu Fly ImageConfigImpl: what to load and how, built with ImageConfigImpl.load(model).
package com.tiamosu.fly.imageloader.glide

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.request.RequestListener

class ImageConfigImpl private constructor(builder: Builder) {
    val model = builder.model
    val imageView = builder.imageView
    val listener = builder.listener
    val isCenterCrop = builder.isCenterCrop
    val isCircleCrop = builder.isCircleCrop
    val isCrossFade = builder.isCrossFade
    val imageRadius = builder.imageRadius
    val overrideWidth = builder.overrideWidth
    val overrideHeight = builder.overrideHeight
    val placeholder = builder.placeholder
    val isClearMemory = builder.isClearMemory
    val isClearDiskCache = builder.isClearDiskCache

    class Builder internal constructor(internal val model: Any?) {
        internal var imageView: ImageView? = null
        internal var listener: RequestListener<Drawable>? = null
        internal var isCenterCrop = false
        internal var isCircleCrop = false
        internal var isCrossFade = false
        internal var imageRadius = 0
        internal var overrideWidth = 0
        internal var overrideHeight = 0
        internal var placeholder = 0
        internal var isClearMemory = false
        internal var isClearDiskCache = false

        fun into(imageView: ImageView) = apply { this.imageView = imageView }

        fun addListener(listener: RequestListener<Drawable>) = apply { this.listener = listener }

        fun centerCrop() = apply { isCenterCrop = true }

        fun circleCrop() = apply { isCircleCrop = true }

        fun crossFade() = apply { isCrossFade = true }

        fun imageRadius(radius: Int) = apply { imageRadius = radius }

        fun override(width: Int, height: Int) = apply {
            overrideWidth = width
            overrideHeight = height
        }

        fun placeholder(@DrawableRes placeholder: Int) = apply { this.placeholder = placeholder }

        fun clearMemory() = apply { isClearMemory = true }

        fun clearDiskCache() = apply { isClearDiskCache = true }

        fun build() = ImageConfigImpl(this)
    }

    companion object {
        fun load(model: Any?) = Builder(model)
    }
}
