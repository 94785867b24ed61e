// Stand-in for the tiamosu Fly GetRequest: a GET with the parameters in the query string.
package com.tiamosu.fly.http.request

import com.tiamosu.fly.http.request.base.BaseRequest
import com.tiamosu.fly.http.utils.FlyHttpUtils
import okhttp3.Request

class GetRequest(url: String) : BaseRequest<GetRequest>(url) {
    override fun createRequest(): Request =
        Request.Builder().url(FlyHttpUtils.createUrlFromParams(url, httpParams.urlParamsMap)).get().build()
}
