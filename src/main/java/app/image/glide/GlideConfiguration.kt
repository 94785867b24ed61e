package app.image.glide

import android.content.Context
import app.network.HuaweiConnectivityMonitorFactory
import app.network.OkHttpUrlLoader
import app.ui.ContentHost
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.GlideModule
import java.io.InputStream

/**
 * Glide loads URLs with the OkHttpClient of the app's object graph, and pre-Marshmallow Huawei or
 * Honor devices get a connectivity monitor that does nothing. Glide finds this module through the
 * manifest meta-data (value "GlideModule").
 */
@Suppress("DEPRECATION")
class GlideConfiguration : GlideModule {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        if (HuaweiConnectivityMonitorFactory.isPreMarshmallowHuawei) {
            builder.setConnectivityMonitorFactory(HuaweiConnectivityMonitorFactory())
        }
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val client = (context.applicationContext as ContentHost).getDelegate().okHttpClient
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(client))
    }
}
