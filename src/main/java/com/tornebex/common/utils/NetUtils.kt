/*
 * Looks up this app's listing through an app market search service and reports the current
 * connection type as a short label. getAppInfoByHwMarket builds a GET search query for the given
 * app name and lets the caller adjust the request. It then runs the request through
 * requestCallback and parses the body with Gson. The callback gets the first listing whose package
 * name equals CommonConfig.packageName, or null. networkType is a read-only property that maps the
 * NetworkUtils connection type to a string on each read.
 */
package com.tornebex.common.utils

import com.tornebex.common.app.CommonConfig
import com.tornebex.common.data.bean.HwMarketData
import com.tornebex.common.data.bean.HwMarketResponse
import com.tornebex.common.ext.requestCallback
import com.blankj.utilcode.util.NetworkUtils
import com.tiamosu.fly.http.FlyHttp
import com.tiamosu.fly.http.request.base.BaseRequest
import com.tiamosu.fly.integration.gson.GsonFactory
import com.google.gson.reflect.TypeToken
import java.net.URLEncoder

object NetUtils {
    /**
     * 通过华为应用商店实现应用信息查询
     */
    fun getAppInfoByHwMarket(
        appName: String = CommonConfig.appName,
        baseRequest: (BaseRequest<*>.() -> Unit) = {},
        isShowLoading: Boolean = false,
        callback: (appInfo: HwMarketData?) -> Unit,
    ) {
        val url = "https://web-drcn.hispace.dbankcloud.cn/uowap/index"
        // Retries are off and the timeout is 3 * 1000L = 3000 ms, so each lookup gets one attempt
        // of at most three seconds. The app name is URL-encoded as UTF-8 inside the uri parameter.
        val request = FlyHttp.get(url)
            .params("uri", "searchApp|${URLEncoder.encode(appName, "UTF-8")}")
            .params("method", "internal.getTabDetail")
            .params("serviceType", "20")
            .params("reqPageNum", "1")
            .params("maxResults", "25")
            .params("version", "10.0.0")
            .params("zone", "")
            .params("locale", "zh")
            .retryCount(0)
            .timeOut(3 * 1000L)
        // The caller's customization runs after every default parameter is set and before build,
        // so it receives the fully configured request.
        baseRequest(request)
        request.build()
            .execute(
                requestCallback(
                    isShowLoading = isShowLoading,
                    onCallback = {
                        onResult {
                            val body = it.response?.body
                            var response: HwMarketResponse? = null
                            if (body != null) {
                                try {
                                    val type = object : TypeToken<HwMarketResponse?>() {}.type
                                    // A body that fails to parse is printed and leaves response
                                    // null, which the next check turns into callback(null).
                                    response = GsonFactory.gson.fromJson<HwMarketResponse>(body, type)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            if (response == null) {
                                callback.invoke(null)
                                return@onResult
                            }

                            // The search uses appName, but a match needs CommonConfig.packageName,
                            // so a search for another name succeeds only if this app's package
                            // appears in the results. The first match across all layout sections
                            // wins.
                            for (layoutData in response.layoutData) {
                                for (dataItem in layoutData.dataList) {
                                    if (CommonConfig.packageName == dataItem.packageName) {
                                        callback.invoke(dataItem)
                                        return@onResult
                                    }
                                }
                            }
                            // Reached when nothing matches, so every path through onResult calls
                            // callback exactly once.
                            callback.invoke(null)
                        }
                    }
                ))
    }

    /**
     * Any type not listed, such as having no connection, maps to NETWORK_NO.
     */
    val networkType: String
        get() =
            when (NetworkUtils.getNetworkType()) {
                NetworkUtils.NetworkType.NETWORK_ETHERNET -> "ETHERNET"
                NetworkUtils.NetworkType.NETWORK_WIFI -> "WIFI"
                NetworkUtils.NetworkType.NETWORK_5G -> "5G"
                NetworkUtils.NetworkType.NETWORK_4G -> "4G"
                NetworkUtils.NetworkType.NETWORK_3G -> "3G"
                NetworkUtils.NetworkType.NETWORK_2G -> "2G"
                NetworkUtils.NetworkType.NETWORK_UNKNOWN -> "UNKNOWN"
                else -> "NETWORK_NO"
            }
}
