package com.tornebex.common.ext

import app.lifecycle.NetErrorMapper
import com.google.gson.reflect.TypeToken
import com.tiamosu.fly.http.callback.Callback
import com.tiamosu.fly.http.model.Response
import com.tiamosu.fly.integration.gson.GsonFactory
import com.tornebex.common.data.bean.ResultResponse
import org.json.JSONObject
import ui.base.BaseView
import util.ext.RequestCallbacks

/**
 * A FlyHttp callback that reads the server's {code, msg, data} answer into a ResultResponse. When
 * the receiver is a page (or a CommonViewModel), it shows the loading while the request runs.
 */
fun Any.requestCallback(isShowLoading: Boolean = true, onCallback: RequestCallbacks.() -> Unit = {}): Callback<String> {
    val callbacks = RequestCallbacks().apply(onCallback)
    val view = (this as? BaseView)?.takeIf { isShowLoading }
    return object : Callback<String> {
        override fun onStart() {
            view?.showLoading()
            callbacks.onStart?.invoke()
        }

        override fun convertResponse(response: okhttp3.Response): String? = response.body?.string()

        override fun onSuccess(response: Response<String>) {
            val json = runCatching { JSONObject(response.body.orEmpty()) }.getOrNull()
            callbacks.onResult?.invoke(
                ResultResponse(json?.optInt("code") ?: 0, json?.optString("msg"), json?.opt("data")?.toString(), response)
            )
        }

        override fun onError(response: Response<String>) {
            val message = NetErrorMapper.toErrorMessage(response.exception)
            callbacks.onResult?.invoke(ResultResponse(msg = message, response = response, exception = response.exception))
        }

        override fun onFinish() {
            view?.dismissLoading()
            callbacks.onFinish?.invoke()
        }
    }
}

/**
 * The JSON text read as T; null when it is null or does not parse.
 */
inline fun <reified T> String?.json2Data(): T? =
    this?.let { runCatching { GsonFactory.gson.fromJson<T>(it, object : TypeToken<T>() {}.type) }.getOrNull() }
