/*
 * Wraps Glide image work for the app: clearing caches when the version changes, fetching any Glide
 * model in the background as a Bitmap, Drawable, File or GIF, loading into an ImageView through
 * ImageLoader, loading nine-patch resources with a memory cache, saving a Bitmap as JPEG, and
 * rendering a View into a Bitmap. Each callback helper first runs the caller's lambda on a new
 * RequestCallbacks to collect its handlers and config, then builds the request. Results reach
 * callers through CallbackListener. The nine-patch loader uses ImageLoadResult to tell its
 * main-thread step whether to cache the drawable.
 */
package com.tornebex.common.ext

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.base.core.image.callback.CallbackListener
import app.base.core.image.callback.RequestCallbacks
import app.core.CacheStore
import app.fly.core.helper.FileHelper
import app.fly.core.helper.TaskRunner
import com.tornebex.common.app.CommonConfig
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.blankj.utilcode.util.CloseUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.Target
import com.tiamosu.fly.http.imageloader.ImageLoader
import com.tiamosu.fly.imageloader.glide.ImageConfigImpl
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference

/**
 * 当版本号发生变化时清除缓存
 */
fun clearCache(block: () -> Unit = {}) {
    // The stored name is updated before clearing, so later calls with the same versionName do
    // nothing, even if clearing or block throws.
    if (CommonConfig.versionName != CacheStore.lastVersionName) {
        CacheStore.lastVersionName = CommonConfig.versionName
        clearImageCache()
        block.invoke()
    }
}

/**
 * 清除App缓存Glide
 */
fun clearImageCache() {
    // The config carries no image and only selects memory and disk clearing for ImageLoader.clear.
    ImageLoader.clear(Utils.getApp(), ImageConfigImpl.load(null).let { c ->
        c.clearMemory().clearDiskCache().build()
    })
}

/**
 * 获取 Bitmap 图片
 */
fun Any.getBitmap(
    width: Int = Target.SIZE_ORIGINAL,
    height: Int = Target.SIZE_ORIGINAL,
    block: RequestBuilder<Bitmap>.() -> Unit = {},
    glideCallback: RequestCallbacks<Bitmap>.() -> Unit = {}
) {
    // The caller's lambda runs once here, on the calling thread, to register handlers before the
    // request starts.
    val callback = RequestCallbacks<Bitmap>().also {
        glideCallback.invoke(it)
    }
    // The receiver itself (URL, file, resource id or other model) is the load source, and block
    // runs before load so it can set options.
    TaskRunner.execute {
        Glide.with(Utils.getApp())
            .asBitmap()
            .also { builder ->
                block.invoke(builder)
            }
            .load(this)
            .listener(CallbackListener(callback))
            .also {
                // The future from submit is discarded, so outcomes arrive only through the
                // listener; a width or height of 0 skips submission, so no callback fires.
                // SIZE_ORIGINAL is nonzero, so the defaults submit.
                if (width != 0 && height != 0) {
                    it.submit(width, height)
                }
            }
    }
}

/**
 * 获取 Drawable 图片
 */
fun Any.getDrawable(
    width: Int = Target.SIZE_ORIGINAL,
    height: Int = Target.SIZE_ORIGINAL,
    block: RequestBuilder<Drawable>.() -> Unit = {},
    glideCallback: RequestCallbacks<Drawable>.() -> Unit = {}
) {
    val callback = RequestCallbacks<Drawable>().also {
        glideCallback.invoke(it)
    }
    // Same flow as getBitmap, decoding to a Drawable.
    TaskRunner.execute {
        Glide.with(Utils.getApp())
            .asDrawable()
            .also { builder ->
                block.invoke(builder)
            }
            .load(this)
            .listener(CallbackListener(callback))
            .also {
                if (width != 0 && height != 0) {
                    it.submit(width, height)
                }
            }
    }
}

/**
 * 获取 File 图片
 */
fun Any.getFile(
    width: Int = Target.SIZE_ORIGINAL,
    height: Int = Target.SIZE_ORIGINAL,
    block: RequestBuilder<File>.() -> Unit = {},
    glideCallback: RequestCallbacks<File>.() -> Unit = {}
) {
    val callback = RequestCallbacks<File>().also {
        glideCallback.invoke(it)
    }
    TaskRunner.execute {
        // asFile yields the source file in Glide's cache rather than a decoded image.
        Glide.with(Utils.getApp())
            .asFile()
            .also { builder ->
                block.invoke(builder)
            }
            .load(this)
            .listener(CallbackListener(callback))
            .also {
                if (width != 0 && height != 0) {
                    it.submit(width, height)
                }
            }
    }
}

/**
 * 获取 GifDrawable 图片
 */
fun Any.getGif(
    width: Int = Target.SIZE_ORIGINAL,
    height: Int = Target.SIZE_ORIGINAL,
    block: RequestBuilder<GifDrawable>.() -> Unit = {},
    glideCallback: RequestCallbacks<GifDrawable>.() -> Unit = {}
) {
    val callback = RequestCallbacks<GifDrawable>().also {
        glideCallback.invoke(it)
    }
    TaskRunner.execute {
        // asGif makes the request fail when the source is not a GIF.
        Glide.with(Utils.getApp())
            .asGif()
            .also { builder ->
                block.invoke(builder)
            }
            .load(this)
            .listener(CallbackListener(callback))
            .also {
                if (width != 0 && height != 0) {
                    it.submit(width, height)
                }
            }
    }
}

/**
 * 外部调用 加载圆形图片
 */
fun ImageView.loadCircleImage(any: Any?, callback: RequestCallbacks<Drawable>.() -> Unit = {}) {
    // Running callback on this instance registers the caller's handlers; the config call right
    // after replaces any config it set, which is why that config is rebuilt inside.
    loadImage(any, glideCallback = {
        callback.invoke(this)
        config {
            circleCrop()
            crossFade()
            // The caller's config is read from a separate instance and run after these two, so
            // the caller's settings apply last.
            val callbacks = RequestCallbacks<Drawable>().also { callback.invoke(it) }
            callbacks.config?.invoke(this)
        }
    })
}

/**
 * 外部调用 加载图片
 */
fun ImageView.loadImage(
    any: Any?,
    context: Context = Utils.getApp(),
    glideCallback: RequestCallbacks<Drawable>.() -> Unit = {}
) {
    // Filled first so that its config can change the builder before the listener and target are
    // attached.
    val callback = RequestCallbacks<Drawable>().also {
        glideCallback.invoke(it)
    }
    ImageLoader.loadImage(context, ImageConfigImpl.load(any).let { c ->
        callback.run { config?.invoke(c) }
        // The receiver ImageView is the target, and build comes last so every earlier setting is
        // included.
        c.addListener(CallbackListener(callback)).into(this).build()
    })
}

/**
 * 加载九图并缓存
 */
fun ImageView.loadNinePatchImage(@DrawableRes drawableId: Int) {
    // Held weakly so the view can be collected while the drawable loads.
    val imageView = WeakReference(this)
    val task = object : ThreadUtils.SimpleTask<ImageLoadResult>() {
        override fun doInBackground(): ImageLoadResult {
            // The resource id as text is the cache key, e.g. id 2131230850 gives key "2131230850".
            val cacheDrawable = CacheMemoryStaticUtils.get<Drawable>(drawableId.toString())
            if (cacheDrawable != null) {
                return ImageLoadResult(cacheDrawable, false)
            }

            // May be null; isSave is true so the main-thread step caches a freshly loaded
            // drawable.
            val loadDrawable = ContextCompat.getDrawable(Utils.getApp(), drawableId)
            return ImageLoadResult(loadDrawable, true)
        }

        // SimpleTask delivers onSuccess on the main thread, so the view update and cache put
        // happen there.
        override fun onSuccess(result: ImageLoadResult) {
            // A null drawable stops here: nothing is shown and nothing cached.
            val drawable = result.drawable ?: return
            imageView.get()?.setImageDrawable(drawable)
            // Cached even if the view is gone; two loads of the same id started together can both
            // miss and both put.
            if (result.isSave) {
                CacheMemoryStaticUtils.put(drawableId.toString(), drawable)
            }
        }
    }
    ThreadUtils.executeByIo(task)
}

/**
 * Bitmap 图片转换为本地路径
 */
fun Bitmap.toSaveImage(
    fileDirName: String = "SaveImg",
    fileName: String = "img.jpg",
    quality: Int = 80
): String? {
    // Any exception, from creating the file or from compress, is swallowed and gives null.
    try {
        FileHelper.getFile(fileDirName, fileName).also {
            // If the file cannot be created, control falls through to null; an existing file is
            // overwritten, so default arguments always reuse one path.
            if (FileUtils.createOrExistsFile(it)) {
                val fos = FileOutputStream(it)
                val bos = BufferedOutputStream(fos)
                try {
                    compress(Bitmap.CompressFormat.JPEG, quality, bos)
                    fos.flush()
                    bos.flush()
                } finally {
                    // Runs even if compress throws, so both streams are closed.
                    CloseUtils.closeIO(bos, fos)
                }
                return it.path
            }
        }
    } catch (e: Throwable) {
        // 保存失败时返回 null
    }
    return null
}

/**
 * View 转换为 Bitmap
 */
fun View.view2Bitmap(isExactly: Boolean = true): Bitmap? {
    //widthMeasureSpec宽度方向空间, 该布局需要的宽度
    //EXACTLY(具体值), AT_MOST(wrap_content), UNSPECIFIED(不限制)
    val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
        screenWidth(),
        View.MeasureSpec.EXACTLY
    )
    // With isExactly the height is the screen height; otherwise it is an AT_MOST bound of at least
    // 10000 px, e.g. 10000 on a 2400 px screen, so tall content can measure to its natural height.
    val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
        if (isExactly)
            screenHeight()
        else
            maxOf(10000, screenHeight()),
        if (isExactly) View.MeasureSpec.EXACTLY else View.MeasureSpec.AT_MOST
    )

    measure(widthMeasureSpec, heightMeasureSpec)
    // Laying out at the origin with the measured size lets draw render the whole view without a
    // parent.
    layout(0, 0, measuredWidth, measuredHeight)

    // RGB_565 uses half the memory of ARGB_8888 but has no alpha; a measured size of 0 makes
    // createBitmap throw.
    val bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.RGB_565)
    return bitmap?.let {
        val canvas = Canvas(it)
        // The white fill comes first, so areas the view leaves transparent come out white instead
        // of black.
        canvas.drawColor(Color.WHITE)
        draw(canvas)
        it
    }
}
