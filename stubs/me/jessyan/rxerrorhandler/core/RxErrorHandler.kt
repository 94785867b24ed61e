// Stand-in for RxErrorHandler: the app's object graph builds one and never hands it an error, so it only holds the
// context and ResponseErrorListener it is built with.
package me.jessyan.rxerrorhandler.core

import android.content.Context
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener

class RxErrorHandler(val context: Context, val listener: ResponseErrorListener)
