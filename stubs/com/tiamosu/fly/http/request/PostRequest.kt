// Stand-in for the tiamosu Fly PostRequest: a POST whose body is the JSON given to upJson (the
// parameters then go in the query string) or else the parameters as a form.
package com.tiamosu.fly.http.request

import com.tiamosu.fly.http.request.base.BaseRequest
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class PostRequest(url: String) : BaseRequest<PostRequest>(url) {
    private var json: String? = null

    fun upJson(json: JSONObject): PostRequest = also { this.json = json.toString() }

    override fun createRequest(): Request {
        val body = json?.toRequestBody("application/json; charset=utf-8".toMediaType())
        if (body != null) {
            return urlWithParams().post(body).build()
        }
        val form = FormBody.Builder()
        httpParams.urlParamsMap.forEach { (key, values) -> values.forEach { form.add(key, it) } }
        return Request.Builder().url(url).post(form.build()).build()
    }
}
