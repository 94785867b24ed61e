// Stand-in for the tiamosu Fly GlobalHttpHandler: sees every request before it is sent and every
// answer before the app gets it.
package com.tiamosu.fly.http

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

interface GlobalHttpHandler {
    fun onHttpRequestBefore(chain: Interceptor.Chain, request: Request): Request

    fun onHttpResultResponse(chain: Interceptor.Chain, response: Response): Response
}
