// Stand-in for the tiamosu Fly DownloadRequest: a GET whose answer a FileCallback saves to a file.
package com.tiamosu.fly.http.request

import com.tiamosu.fly.http.request.base.BaseRequest
import com.tiamosu.fly.http.utils.FlyHttpUtils
import okhttp3.Request

class DownloadRequest(url: String) : BaseRequest<DownloadRequest>(url) {
    override fun createRequest(): Request =
        Request.Builder().url(FlyHttpUtils.createUrlFromParams(url, httpParams.urlParamsMap)).get().build()
}
