/*
 * Resource helpers that resolve ids against the application from Utils.getApp(), so no caller
 * context is needed. They load bitmaps with optional scaling, colors, drawables, strings with
 * optional format arguments, and string arrays.
 */
package util.ext

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.Utils

fun getResizedBitmap(@DrawableRes resId: Int, newWidth: Int = 0, newHeight: Int = 0): Bitmap? {
    val bitmap = ImageUtils.getBitmap(resId)
    // Scales only when both sizes are non-zero. For example, a width of 100 with a height of 0
    // returns the bitmap at its original size.
    return if (newWidth != 0 && newHeight != 0) {
        ImageUtils.scale(bitmap, newWidth, newHeight)
    } else {
        bitmap
    }
}
fun getColorRes(@ColorRes resId: Int): Int = ContextCompat.getColor(Utils.getApp(), resId)

fun @receiver:DrawableRes Int.getDrawableRes(): Drawable? =
  ContextCompat.getDrawable(Utils.getApp(), this)

/**
 * A context, if given, replaces the application context. With no args the plain getString is used,
 * so placeholders such as %s come back unformatted.
 */
fun @receiver:StringRes Int.getStringRes(context: Context? = null, vararg args: Any): String =
  if (args.isNotEmpty()) (context ?: Utils.getApp()).getString(this, *args) else
    (context ?: Utils.getApp()).getString(this)

fun @receiver:ArrayRes Int.getStringArrayRes(): Array<String> {
  val app: Application = Utils.getApp()
  return app.resources.getStringArray(this)
}
