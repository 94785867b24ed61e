package app.image.glide

import android.content.Context
import com.bumptech.glide.Glide

/**
 * The app's entry to Glide (no annotation processor runs here, so this takes the generated
 * class's place); the app's modules are registered by [GlideConfiguration].
 */
object GlideApp {
    @JvmStatic
    fun get(context: Context): Glide = Glide.get(context)
}
