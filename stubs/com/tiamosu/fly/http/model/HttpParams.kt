// Stand-in for the tiamosu Fly HttpParams: request parameters in the order they were put.
package com.tiamosu.fly.http.model

class HttpParams {
    val urlParamsMap = LinkedHashMap<String, MutableList<String>>()

    fun put(key: String, value: String?) {
        if (value != null) urlParamsMap[key] = mutableListOf(value)
    }

    fun put(params: HttpParams?) {
        params?.urlParamsMap?.forEach { (key, values) -> urlParamsMap[key] = values.toMutableList() }
    }
}
