/*
 * Builds request parameters: a common set of device, app, locale and network fields, optional
 * location fields, and full GET URLs that combine them. buildUrl starts from getCommonParams, adds
 * each extra HttpParams in argument order, and passes the URL through HostUrls.resolve before
 * appending the parameters.
 */
package app.net.params

import app.net.url.HostUrls
import com.tornebex.common.app.CommonConfig
import com.tornebex.weather.common.config.Config
import com.tornebex.weather.live.data.bean.LocationResponse
import com.tornebex.weather.live.utils.LocationHelper
import com.tiamosu.fly.http.model.HttpParams
import com.tiamosu.fly.http.utils.FlyHttpUtils

object HttpParamsBuilder {

    /**
     * 基础参数
     */
    fun getCommonParams(): HttpParams {
        val commonConfig = CommonConfig
        val config = Config
        val params = HttpParams()
        // Some values are fixed rather than read from the device: chl is always "android", mt "2"
        // and hw "0".
        params.put("guid", config.deviceId)
        params.put("ver", commonConfig.versionName)
        params.put("systemver", commonConfig.systemVersion)
        params.put("bid", commonConfig.packageName)
        params.put("device", commonConfig.deviceModel)
        params.put("chl", "android")
        params.put("language", commonConfig.localLanguage)
        params.put("locale", commonConfig.localCountry)
        params.put("zone", commonConfig.timeZone)
        params.put("net", commonConfig.getNetworkType())
        params.put("mt", "2")
        params.put("channel", config.channel)
        params.put("hw", "0")
        // The address is read when this method is called, so every call builds a new parameter set
        // instead of reusing a cached one.
        params.put("location", LocationHelper.getCurrentAddress())
        params.put("devicename", commonConfig.deviceName)
        return params
    }

    /**
     * 位置参数
     */
    fun buildLocationParams(
        response: LocationResponse?,
        sequence: Int = 0
    ): HttpParams {
        return HttpParams().apply {
            // With a null response, all four keys are still sent as "0", and sequence also becomes
            // "0". For example, null with sequence 3 still sends "0".
            response?.run {
                put("latitude", latitude.toString())
                put("longitude", longitude.toString())
                put("location", location.toString())
                put("sequence", sequence.toString())
            } ?: run {
                put("latitude", "0")
                put("longitude", "0")
                put("location", "0")
                put("sequence", "0")
            }
        }
    }

    /**
     * 网络请求路径拼接
     */
    fun buildUrl(url: String, vararg httpParams: HttpParams): String {
        val params = HttpParams()
        params.put(getCommonParams())
        httpParams.forEach { param ->
            params.put(param)
        }
        // With the server setting empty, the base host stays as written; when it is set, the base
        // host is replaced before the query string is built.
        return FlyHttpUtils.createUrlFromParams(HostUrls.resolve(url), params.urlParamsMap)
    }
}
