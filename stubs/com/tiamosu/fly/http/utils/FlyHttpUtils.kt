// Stand-in for the tiamosu Fly FlyHttpUtils: appends URL-encoded parameters to a URL.
package com.tiamosu.fly.http.utils

import java.net.URLEncoder

object FlyHttpUtils {
    /** [params] values are Strings or lists of Strings. */
    fun createUrlFromParams(url: String, params: Map<String, *>?): String {
        val query = params.orEmpty().flatMap { (key, value) ->
            val values = if (value is Collection<*>) value else listOf(value)
            values.map { URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(it?.toString() ?: "", "UTF-8") }
        }.joinToString("&")
        if (query.isEmpty()) return url
        return url + (if (url.contains('?')) "&" else "?") + query
    }
}
