/*
 * Lists what the app's object graph hands out, from the executor and Gson to OkHttp, Retrofit and
 * the caches. The Builder takes the Application and the EngineBuilder, its setters chain, and
 * build() returns the graph.
 */
package app.fly.di.app

import android.app.Application
import app.cache.MemoryCache
import app.fly.di.module.EngineBuilder
import app.modules.RetrofitServiceProvider
import com.google.gson.Gson
import com.tiamosu.fly.base.delegate.FlyAppDelegate
import com.tiamosu.fly.http.imageloader.ImageLoader
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.io.File
import java.util.concurrent.ExecutorService

/**
 * The app-wide object graph; FlyAppComponent builds it from an EngineBuilder.
 */
interface AppComponent {
    val executorService: ExecutorService

    val gson: Gson

    val rxErrorHandler: RxErrorHandler

    val imageLoader: ImageLoader

    val retrofit: Retrofit

    val cacheFile: File

    val okHttpClient: OkHttpClient

    val repositoryManager: RetrofitServiceProvider

    /** Extras kept for the app's lifetime; keys made with SizedKeepCache.keyFor are never evicted. */
    val cache: MemoryCache<String, Any>

    /**
     * The factory behind cache; ProviderModule.provideCache turns such a factory into a cache
     * sized by the high-memory calculator.
     */
    val cacheService: MemoryCache.CacheFactory<String, Any>

    fun injectAppDelegate(delegate: FlyAppDelegate)

    interface Builder {
        fun setApplication(application: Application): Builder

        fun setAppModule(appModule: EngineBuilder): Builder

        fun build(): AppComponent
    }
}
