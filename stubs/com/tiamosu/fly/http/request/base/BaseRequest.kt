// Stand-in for the tiamosu Fly BaseRequest: parameters, cache, retry and timeout of a request (a GET with the
// parameters in the query string unless a subclass builds it otherwise), and execute(), which sends it on the
// app's executor and answers the Callback on the main thread.
package com.tiamosu.fly.http.request.base

import android.util.Log
import com.tiamosu.fly.http.FlyHttp
import com.tiamosu.fly.http.cache.model.CacheMode
import com.tiamosu.fly.http.callback.Callback
import com.tiamosu.fly.http.model.HttpParams
import com.tiamosu.fly.http.model.Response
import com.tiamosu.fly.http.utils.FlyHttpUtils
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.Call
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

abstract class BaseRequest<R : BaseRequest<R>>(protected val url: String) {
    protected val httpParams = HttpParams()
    private var cacheMode = CacheMode.NO_CACHE
    private var cacheKey: String = url
    private var retryCount = 3
    private var timeOut = 0L
    private var printEnable = true

    @Suppress("UNCHECKED_CAST")
    private val self: R
        get() = this as R

    fun params(key: String, value: String?): R = self.also { httpParams.put(key, value) }

    fun params(params: HttpParams?): R = self.also { httpParams.put(params) }

    fun cacheMode(cacheMode: CacheMode): R = self.also { this.cacheMode = cacheMode }

    fun cacheKey(cacheKey: String): R = self.also { this.cacheKey = cacheKey }

    fun retryCount(retryCount: Int): R = self.also { this.retryCount = retryCount }

    fun timeOut(timeOut: Long): R = self.also { this.timeOut = timeOut }

    fun setPrintEnable(printEnable: Boolean): R = self.also { this.printEnable = printEnable }

    fun build(): R = self

    protected fun urlWithParams(): Request.Builder =
        Request.Builder().url(FlyHttpUtils.createUrlFromParams(url, httpParams.urlParamsMap))

    protected open fun createRequest(): Request = urlWithParams().get().build()

    fun <T> execute(callback: Callback<T>): Disposable {
        val request = createRequest()
        var call: Call? = null
        val disposable = Disposable.fromAction { call?.cancel() }
        val deliver = { block: () -> Unit -> FlyHttp.mainHandler.post { if (!disposable.isDisposed) block() } }
        val client = FlyHttp.component.okHttpClient.let {
            if (timeOut <= 0) it else it.newBuilder().connectTimeout(timeOut, TimeUnit.MILLISECONDS)
                .readTimeout(timeOut, TimeUnit.MILLISECONDS).writeTimeout(timeOut, TimeUnit.MILLISECONDS).build()
        }
        val cacheFile = File(FlyHttp.component.cacheFile, "fly-http/" + cacheKey.hashCode().toUInt().toString(16))
        deliver { callback.onStart() }
        FlyHttp.component.executorService.execute {
            try {
                val cached = if (cacheMode == CacheMode.CACHEANDREMOTEDISTINCT && cacheFile.exists()) cacheFile.readText() else null
                if (cached != null) {
                    val cachedResponse = okhttp3.Response.Builder().request(request).protocol(Protocol.HTTP_1_1)
                        .code(200).message("OK").body(cached.toResponseBody()).build()
                    val body = callback.convertResponse(cachedResponse)
                    deliver { callback.onSuccess(Response(body)) }
                }
                var attempt = 0
                fun send(): okhttp3.Response = try {
                    client.newCall(request).also { call = it }.execute()
                } catch (e: IOException) {
                    if (disposable.isDisposed || attempt++ >= retryCount) throw e
                    send()
                }
                val answer = send()
                if (printEnable) Log.d("FlyHttp", "${request.method} ${request.url} -> ${answer.code}")
                answer.use {
                    if (!it.isSuccessful) throw IOException("HTTP ${it.code} ${it.message}")
                    if (cacheMode == CacheMode.NO_CACHE) {
                        val body = callback.convertResponse(it)
                        deliver { callback.onSuccess(Response(body)) }
                    } else {
                        val text = it.body?.string().orEmpty()
                        cacheFile.parentFile?.mkdirs()
                        cacheFile.writeText(text)
                        if (text != cached) {
                            val body = callback.convertResponse(it.newBuilder().body(text.toResponseBody(it.body?.contentType())).build())
                            deliver { callback.onSuccess(Response(body)) }
                        }
                    }
                }
            } catch (e: Throwable) {
                if (printEnable) Log.d("FlyHttp", "${request.method} ${request.url} failed: $e")
                deliver { callback.onError(Response(null, e)) }
            }
            deliver { callback.onFinish() }
        }
        return disposable
    }
}
