// Stand-in for RxErrorHandler's ResponseErrorListener: the listener an RxErrorHandler is built with.
package me.jessyan.rxerrorhandler.handler.listener

import android.content.Context

interface ResponseErrorListener {
    fun handleResponseError(context: Context, t: Throwable)

    companion object {
        @JvmField
        val EMPTY: ResponseErrorListener = object : ResponseErrorListener {
            override fun handleResponseError(context: Context, t: Throwable) {}
        }
    }
}
