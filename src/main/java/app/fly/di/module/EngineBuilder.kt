/*
 * Holds the configuration that the object graph reads through its getters. Only the base URL and
 * the image loader strategy can be set, through the nested Builder. Every other getter returns a
 * fixed null or default, and the cache factory picks its cache kind from the size tier it is
 * given.
 */
package app.fly.di.module

import android.app.Application
import app.cache.MemoryCache
import app.cache.MemorySizeCalculator
import app.cache.SizedKeepCache
import app.cache.SizedLruCache
import app.modules.RetrofitServiceProvider
import com.blankj.utilcode.util.Utils
import com.tiamosu.fly.http.GlobalHttpHandler
import com.tiamosu.fly.http.imageloader.BaseImageLoaderStrategy
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * What the app's ModuleInitializer configures for the object graph. A part left unset gives null
 * (FlyModule and ProviderModule then keep their defaults) or the default below.
 */
class EngineBuilder private constructor(builder: Builder) {
    /**
     * Parsed once, at build(); a malformed URL makes toHttpUrl throw there, and an unset one
     * leaves this null.
     */
    private val httpUrl = builder.baseUrl?.toHttpUrl()
    private val imageLoaderStrategy = builder.imageLoaderStrategy

    fun getHttpUrl(): HttpUrl? = httpUrl

    fun getImageLoaderStrategy(): BaseImageLoaderStrategy<*>? = imageLoaderStrategy

    fun getServiceConfig(): FlyModule.ServiceConfig? = null

    fun getOkHttpConfig(): FlyModule.OkHttpConfig? = null

    fun getGsonConfig(): ProviderModule.GsonConfig? = null

    fun getGlobalHttpHandler(): GlobalHttpHandler? = null

    fun getInterceptors(): List<Interceptor>? = null

    fun getRetrofitServiceFactory(): RetrofitServiceProvider.RetrofitServiceFactory? = null

    fun getResponseErrorListener(): ResponseErrorListener = ResponseErrorListener.EMPTY

    fun getCacheFile(): File = Utils.getApp().cacheDir

    /**
     * Each call makes a new pool, so two calls give two separate executors.
     */
    fun getExecutorService(): ExecutorService = Executors.newCachedThreadPool()

    /** The high tier (extras) keeps "Keep=" keys for good; the low tier is a plain LRU cache. */
    fun getCacheService(application: Application): MemoryCache.CacheFactory<String, Any> =
        object : MemoryCache.CacheFactory<String, Any> {
            // The size comes from the calculator for this application, and the tier only picks the
            // cache kind; ProviderModule's highMemoryCalculator therefore yields a SizedKeepCache.
            override fun create(sizeCalculator: MemorySizeCalculator): MemoryCache<String, Any> {
                val size = sizeCalculator.getMemoryCacheSize(application)
                return if (sizeCalculator.tier == MemorySizeCalculator.TIER_HIGH) SizedKeepCache(size) else SizedLruCache(size)
            }
        }

    /**
     * Setters return the Builder itself through apply so they chain. build() copies the current
     * values into a new EngineBuilder, so later setter calls do not change an instance already
     * built.
     */
    class Builder {
        internal var baseUrl: String? = null
        internal var imageLoaderStrategy: BaseImageLoaderStrategy<*>? = null

        fun baseurl(baseUrl: String) = apply { this.baseUrl = baseUrl }

        fun imageLoaderStrategy(strategy: BaseImageLoaderStrategy<*>) = apply { imageLoaderStrategy = strategy }

        fun build() = EngineBuilder(this)
    }
}
