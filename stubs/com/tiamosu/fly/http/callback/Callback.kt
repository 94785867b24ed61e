// Stand-in for the tiamosu Fly Callback: the answer to a FlyHttp request, delivered on the main thread
// (onStart, then onSuccess or onError for each answer, then onFinish); convertResponse turns the
// OkHttp answer into T on the network thread.
package com.tiamosu.fly.http.callback

import com.tiamosu.fly.http.model.Progress
import com.tiamosu.fly.http.model.Response

interface Callback<T> {
    fun onStart() {}

    fun onSuccess(response: Response<T>)

    fun onError(response: Response<T>) {}

    fun onFinish() {}

    fun downloadProgress(progress: Progress) {}

    fun convertResponse(response: okhttp3.Response): T?
}
