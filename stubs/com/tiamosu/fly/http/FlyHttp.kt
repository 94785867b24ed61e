// Stand-in for the tiamosu Fly FlyHttp: GET, POST and download requests sent with the OkHttpClient of
// the app's object graph.
package com.tiamosu.fly.http

import android.os.Handler
import android.os.Looper
import app.fly.di.app.AppComponent
import app.ui.ContentHost
import com.blankj.utilcode.util.Utils
import com.tiamosu.fly.http.request.DownloadRequest
import com.tiamosu.fly.http.request.GetRequest
import com.tiamosu.fly.http.request.PostRequest

object FlyHttp {
    internal val mainHandler = Handler(Looper.getMainLooper())

    internal val component: AppComponent
        get() = (Utils.getApp() as ContentHost).getDelegate()

    fun get(url: String) = GetRequest(url)

    fun post(url: String) = PostRequest(url)

    fun download(url: String) = DownloadRequest(url)
}
