package app.modules

import android.content.Context
import app.fly.di.module.EngineBuilder
import app.lifecycle.MemoryTrimCallbacks
import app.net.url.HostUrls
import app.ui.lifecycle.ApplicationLifecycle
import com.tiamosu.fly.imageloader.glide.GlideImageLoaderStrategy

/**
 * The app's module, named in the manifest meta-data (value "ModuleInitializer"): Retrofit's base
 * URL, Glide as the image loader, and the image memory trimming.
 */
class AppModuleInitializer : ModuleInitializer {

    override fun configureBuilder(context: Context, builder: EngineBuilder.Builder) {
        builder.baseurl(HostUrls.WR_BASE_URL)
            .imageLoaderStrategy(GlideImageLoaderStrategy())
    }

    override fun registerLifecycles(context: Context, lifecycles: MutableList<ApplicationLifecycle>) {
        lifecycles.add(MemoryTrimCallbacks())
    }
}
