/*
 * Plugs OkHttp into Glide as the network loader for GlideUrl models. Factory builds an
 * OkHttpUrlLoader around a Call.Factory. Each loader's buildLoadData wraps the URL in an
 * OkHttpStreamFetcher, which performs the request and yields an InputStream. The GlideUrl itself
 * is the cache key of the load data.
 */
package app.network

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoader.LoadData
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.integration.okhttp3.OkHttpStreamFetcher
import java.io.InputStream
import okhttp3.Call
import okhttp3.OkHttpClient

/**
 * A simple model loader for fetching media using okhttp.
 */
/**
 * 一个简单的模型加载器，用于使用 okhttp 获取媒体
 */
class OkHttpUrlLoader(private val client: Call.Factory) : ModelLoader<GlideUrl, InputStream> {
    override fun buildLoadData(
        model: GlideUrl, width: Int, height: Int, options: Options
    ): LoadData<InputStream>? {
        // Width, height and options are ignored, so the same URL produces the same load whatever
        // the target size.
        return LoadData(model, OkHttpStreamFetcher(client, model))
    }

    /**
     * Accepts every GlideUrl, so once registered this loader can serve all of them.
     */
    override fun handles(url: GlideUrl): Boolean {
        return true
    }

    /**
     * The default factory for [OkHttpUrlLoader]s.
     */
    /**
     * OkHttpUrlLoader 的默认工厂
     */
    class Factory @JvmOverloads constructor(private val client: Call.Factory = sharedClient) :
        ModelLoaderFactory<GlideUrl, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<GlideUrl, InputStream> {
            // Every loader built by one factory shares that factory's client.
            return OkHttpUrlLoader(client)
        }

        override fun teardown() {
            // Do nothing.
            // 什么都不做
        }

        companion object {
            @Volatile
            private var internalClient: Call.Factory? = null

            /**
             * Double-checked lazy creation: the volatile field lets threads skip the lock once the
             * client is set. The second null check inside the lock stops racing threads from
             * building two clients.
             */
            private val sharedClient: Call.Factory
                get() {
                    if (internalClient == null) {
                        synchronized(Factory::class.java) {
                            if (internalClient == null) {
                                internalClient = OkHttpClient()
                            }
                        }
                    }
                    return internalClient!!
                }
        }
    }
}
