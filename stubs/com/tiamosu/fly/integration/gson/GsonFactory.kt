// Stand-in for the tiamosu Fly GsonFactory: the app-wide Gson, taken from the app's object graph.
package com.tiamosu.fly.integration.gson

import app.ui.ContentHost
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson

object GsonFactory {
    val gson: Gson
        get() = (Utils.getApp() as ContentHost).getDelegate().gson

    fun toJson(any: Any?): String = gson.toJson(any)
}
