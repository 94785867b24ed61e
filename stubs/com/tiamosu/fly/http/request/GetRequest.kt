// Stand-in for the tiamosu Fly GetRequest: a GET with the parameters in the query string.
package com.tiamosu.fly.http.request

import com.tiamosu.fly.http.request.base.BaseRequest

class GetRequest(url: String) : BaseRequest<GetRequest>(url)
