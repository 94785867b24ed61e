// Stand-in for RxErrorHandler: hands each error to the app's ResponseErrorListener.
package me.jessyan.rxerrorhandler.core

import android.content.Context
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener

class RxErrorHandler(private val context: Context, private val listener: ResponseErrorListener) {

    fun handleError(t: Throwable) {
        listener.handleResponseError(context, t)
    }
}
