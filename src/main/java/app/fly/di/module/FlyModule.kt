/*
 * Builds the network part of the object graph from static providers. provideOkHttpClient makes the
 * client, which provideRetrofit then wraps with the Gson converter. ServiceConfig and OkHttpConfig
 * are optional hooks that run after the defaults, so whatever they set wins.
 */
package app.fly.di.module

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.tiamosu.fly.http.GlobalHttpHandler
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener
import okhttp3.Dispatcher
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

/**
 * Provides the network part of the object graph: OkHttp, Retrofit and the RxErrorHandler.
 */
abstract class FlyModule {

    interface ServiceConfig {
        fun configRetrofit(context: Context, builder: Retrofit.Builder)
    }

    interface OkHttpConfig {
        fun configOkHttp(context: Context, builder: OkHttpClient.Builder)
    }

    companion object {
        /**
         * One limit used for connect, read and write, in seconds.
         */
        private const val TIME_OUT_SECONDS = 10L

        @JvmStatic
        fun provideRetrofitBuilder(): Retrofit.Builder = Retrofit.Builder()

        @JvmStatic
        fun provideOkHttpBuilder(): OkHttpClient.Builder = OkHttpClient.Builder()

        @JvmStatic
        fun provideRetrofit(
            application: Application,
            serviceConfig: ServiceConfig?,
            builder: Retrofit.Builder,
            client: OkHttpClient,
            httpUrl: HttpUrl?,
            gson: Gson
        ): Retrofit {
            // Left unset when null; Retrofit's build() then throws unless serviceConfig supplies a
            // base URL.
            httpUrl?.let { builder.baseUrl(it) }
            // Gson is the first converter, and Retrofit asks converters in order, so converters
            // that a ServiceConfig adds later are consulted only after it.
            builder.client(client).addConverterFactory(GsonConverterFactory.create(gson))
            serviceConfig?.configRetrofit(application, builder)
            return builder.build()
        }

        @JvmStatic
        fun provideOkHttpClient(
            application: Application,
            okHttpConfig: OkHttpConfig?,
            builder: OkHttpClient.Builder,
            interceptors: List<Interceptor>?,
            handler: GlobalHttpHandler?,
            executorService: ExecutorService
        ): OkHttpClient {
            builder.connectTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .dispatcher(Dispatcher(executorService))
            handler?.let {
                // The global handler may swap the request before it goes on and the response after
                // it returns; added first, it wraps every interceptor from the list.
                builder.addInterceptor(Interceptor { chain ->
                    it.onHttpResultResponse(chain, chain.proceed(it.onHttpRequestBefore(chain, chain.request())))
                })
            }
            interceptors?.forEach { builder.addInterceptor(it) }
            okHttpConfig?.configOkHttp(application, builder)
            return builder.build()
        }

        @JvmStatic
        fun provideRxErrorHandler(application: Application, listener: ResponseErrorListener): RxErrorHandler =
            RxErrorHandler(application, listener)
    }
}
