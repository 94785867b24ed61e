// Stand-in for the tiamosu Fly DownloadRequest: a GET whose answer a FileCallback saves to a file.
package com.tiamosu.fly.http.request

import com.tiamosu.fly.http.request.base.BaseRequest

class DownloadRequest(url: String) : BaseRequest<DownloadRequest>(url)
