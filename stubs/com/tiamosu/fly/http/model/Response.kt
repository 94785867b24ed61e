// Stand-in for the tiamosu Fly Response: the converted body of an answer, or the error that stopped it.
package com.tiamosu.fly.http.model

class Response<T>(val body: T?, val exception: Throwable? = null)
