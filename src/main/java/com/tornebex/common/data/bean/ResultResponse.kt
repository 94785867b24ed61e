package com.tornebex.common.data.bean

import com.tiamosu.fly.http.model.Response
import com.tornebex.common.ext.json2Data
import org.json.JSONArray
import org.json.JSONObject

/**
 * A server answer {code, msg, data}: data is the raw JSON text of the answer's data, response the
 * whole answer (its body is the text received), exception what stopped the request.
 */
class ResultResponse(
    val code: Int = 0,
    val msg: String? = null,
    val data: String? = null,
    val response: Response<String>? = null,
    val exception: Throwable? = null,
) {
    val isSuccess: Boolean
        get() = code == 200

    fun getJSONObj(): JSONObject? = data?.let { runCatching { JSONObject(it) }.getOrNull() }

    fun getJSONArr(): JSONArray? = data?.let { runCatching { JSONArray(it) }.getOrNull() }

    inline fun <reified T> dataDecode(): T? = data.json2Data<T>()
}
