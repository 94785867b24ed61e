/*
 * Gives a view a LoadSir load-state container with empty, error and loading pages, starting on the
 * success (content) state. loadServiceInit runs first: it registers the view, sends reloads to
 * onRetry and stores the service on a CommonFragment or CommonActivity receiver. The other
 * extensions add per-page transports to that service. setErrorRetry and showCallback hook the
 * error page's retry text to the registered reload listener, and showCallback then switches to the
 * requested page.
 */
package com.tornebex.common.ext

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.tornebex.common.R
import com.tornebex.common.ui.activities.CommonActivity
import com.tornebex.common.ui.fragments.CommonFragment
import com.tornebex.common.ui.loadsir.EmptyCallback
import com.tornebex.common.ui.loadsir.ErrorCallback
import com.tornebex.common.ui.loadsir.LoadingCallback
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import lib.ui.core.ext.intervalClick

/**
 * 初始化 LoadService
 */
fun Any.loadServiceInit(view: View, onRetry: () -> Unit): LoadService<*> {
    val loadService =
        LoadSir.Builder().addCallback(EmptyCallback())
            .addCallback(ErrorCallback())
            .addCallback(LoadingCallback())
            .setDefaultCallback(SuccessCallback::class.java).build()
            .register(view, object : Callback.OnReloadListener {
                override fun onReload(v: View) {
                    onRetry()
                }
            })
    // Any other receiver keeps no reference, so the caller must hold the returned service.
    when (this) {
        is CommonFragment -> this.loadService = loadService
        is CommonActivity -> this.loadService = loadService
        else -> {
        }
    }
    return loadService
}

/**
 * 为指定的回调页面设置 Transport
 */
inline fun <reified T : Callback> LoadService<*>.setCallback(
    crossinline transport: (context: Context, view: View?, callback: Callback) -> Unit
) {
    // The reified T supplies the class LoadSir's setCallBack needs, so callers write
    // setCallback<ErrorCallback> { … }.
    setCallBack(T::class.java) { context, view, callback ->
        transport(context, view, callback)
    }
}



/**
 * 设置错误状态下的重试点击
 */
inline fun <reified T : Callback> LoadService<*>.setErrorRetry() {
    /**
     * 统一拦截错误页的点击事件
     */
    setCallBack(T::class.java) { context, view, callback ->
        if (callback::class == ErrorCallback::class && view != null) {
            // The safe call means an error layout without loadError_tvRetry gets no retry handler
            // and throws nothing.
            view.findViewById<AppCompatTextView>(R.id.loadError_tvRetry)?.intervalClick {
                callback.obtainReloadListener()?.onReload(view)
            }
        }
    }
}

/**
 * 展示继承[Callback]的回调页面
 */
inline fun <reified T : Callback> LoadService<*>.showCallback() {
    /**
     * 统一拦截错误页的点击事件
     */
    setCallBack(T::class.java) { context, view, callback ->
        if (callback::class == ErrorCallback::class && view != null) {
            view.findViewById<AppCompatTextView>(R.id.loadError_tvRetry)?.intervalClick {
                callback.obtainReloadListener()?.onReload(view)
            }
        }
    }
    // The retry transport is registered before the page switch.
    showCallback(T::class.java)
}
