/*
 * Static providers for Gson and the extras cache.
 */
package app.fly.di.module

import android.app.Application
import android.content.Context
import app.cache.MemoryCache
import app.cache.MemorySizeCalculator
import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * Provides Gson and the extras cache of the object graph.
 */
abstract class ProviderModule {

    interface GsonConfig {
        fun configGson(context: Context, builder: GsonBuilder)
    }

    companion object {
        @JvmStatic
        fun provideGson(application: Application, configuration: GsonConfig?): Gson {
            // A new builder per call, so each call gives a separate Gson; the optional config can
            // change it before create().
            val builder = GsonBuilder()
            configuration?.configGson(application, builder)
            return builder.create()
        }

        /**
         * Same result as provideGson, from a separate call, so the two Gson instances are
         * distinct.
         */
        @JvmStatic
        fun provideGsonAlt(application: Application, configuration: GsonConfig?): Gson =
            provideGson(application, configuration)

        /**
         * Always sizes with the high-memory calculator, so with EngineBuilder's factory this is a
         * SizedKeepCache.
         */
        @JvmStatic
        fun provideCache(cacheFactory: MemoryCache.CacheFactory<String, Any>): MemoryCache<String, Any> =
            cacheFactory.create(MemorySizeCalculator.highMemoryCalculator)

        @JvmStatic
        fun provideCacheAlt(cacheFactory: MemoryCache.CacheFactory<String, Any>): MemoryCache<String, Any> =
            provideCache(cacheFactory)
    }
}
