/*
 * Implements the app's ApiService by turning each call into one FlyHttp request and handing the
 * caller's Callback to execute, so every result arrives asynchronously through that callback. Each
 * URL comes from ApiUrls via HttpParamsBuilder.buildUrl, and location-aware calls add query
 * parameters built from a LocationResponse, either passed in or read from AppPrefs.curLocation.
 * Several reads use CACHEANDREMOTEDISTINCT with a cache key made from the URL, sometimes plus a
 * city title. Only checkAppUpdate and downloadFile return their Disposable. The only state is the
 * singleton instance.
 */
package com.tornebex.weather.live.data.net.repository

import app.net.params.HttpParamsBuilder
import app.net.api.ApiService
import app.media.AppPrefs
import com.tornebex.common.app.CommonConfig
import com.tornebex.common.ext.requestCallback
import com.tornebex.weather.live.data.bean.AdReportResponse
import com.tornebex.weather.live.data.bean.LocationResponse
import com.tornebex.weather.live.ext.getCityTitle
import com.tornebex.weather.live.ext.toJSONObject
import com.tiamosu.fly.http.FlyHttp
import com.tiamosu.fly.http.cache.model.CacheMode
import com.tiamosu.fly.http.callback.Callback
import app.net.url.ApiUrls
import com.blankj.utilcode.util.NotificationUtils
import io.reactivex.rxjava3.disposables.Disposable
import org.json.JSONArray
import org.json.JSONObject

/**
 * Keeps no per-request state, so one instance can serve calls from anywhere; most methods only
 * build a request and start it.
 */
class DataRepository : ApiService {

    /**
     * The instance is created on first access to instance, through Kotlin's lazy with its default
     * synchronized initialization, so concurrent first accesses still get a single object.
     */
    companion object {
        val instance: DataRepository
            get() = instanceLazy.value

        private val instanceLazy: Lazy<DataRepository> = lazy { DataRepository() }
    }

    /**
     * The city goes into two places: the query string through buildLocationParams with the
     * sequence, and the JSON body under "address".
     */
    override fun <T : Any> getWeatherData(
        response: LocationResponse,
        sequence: Int,
        callback: Callback<T>
    ) {
        // The cache key appends the city title to the URL, so each titled city gets its own cache
        // entry; two locations with the same title share an entry.
        FlyHttp.post(HttpParamsBuilder.buildUrl(ApiUrls.WEATHER_DATA_URL))
            .params(HttpParamsBuilder.buildLocationParams(response, sequence))
            .upJson(
                JSONObject().put(
                    "address",
                    response.toJSONObject()
                )
            )
            .cacheMode(
                CacheMode.CACHEANDREMOTEDISTINCT
            )
            .cacheKey(ApiUrls.WEATHER_DATA_URL + response.getCityTitle())
            .build()
            .execute(callback)
    }

    /**
     * The search text is sent as the "key" query parameter next to the location parameters;
     * response may be null here and is passed to buildLocationParams unchanged.
     */
    override fun <T : Any> searchCity(
        city: String,
        response: LocationResponse?,
        callback: Callback<T>
    ) {
        FlyHttp.get(HttpParamsBuilder.buildUrl(ApiUrls.CITY_SEARCH_URL))
            .params("key", city)
            .params(HttpParamsBuilder.buildLocationParams(response))
            .build()
            .execute(callback)
    }

    /**
     * Posts every city in cityList as a JSON array under "address" and caches under the URL plus
     * the title of response, not the titles of the listed cities.
     */
    override fun <T : Any> getCities(
        response: LocationResponse?,
        cityList: List<LocationResponse>,
        callback: Callback<T>
    ) {
        // The array keeps list order; an empty list posts an empty array rather than skipping the
        // request.
        val jsonArray = JSONArray()
        for (i in 0 until cityList.size) {
            jsonArray.put(cityList[i].toJSONObject())
        }

        FlyHttp.post(HttpParamsBuilder.buildUrl(ApiUrls.CITY_GET_URL))
            .upJson(JSONObject().put("address", jsonArray))
            .params(HttpParamsBuilder.buildLocationParams(response))
            .cacheMode(CacheMode.CACHEANDREMOTEDISTINCT)
            .cacheKey(ApiUrls.CITY_GET_URL + response.getCityTitle())
            .build()
            .execute(callback)
    }

    /**
     * Cached per city title the same way as getCities, so a change of current city reads or writes
     * a different cache entry.
     */
    override fun <T : Any> getHotCities(response: LocationResponse?, callback: Callback<T>) {
        FlyHttp.get(HttpParamsBuilder.buildUrl(ApiUrls.CITY_GET_HOT_URL))
            .params(HttpParamsBuilder.buildLocationParams(response))
            .cacheMode(CacheMode.CACHEANDREMOTEDISTINCT)
            .cacheKey(ApiUrls.CITY_GET_HOT_URL + response.getCityTitle())
            .build()
            .execute(callback)
    }

    override fun <T : Any> getTaifu(callback: Callback<T>) {
        FlyHttp.get(HttpParamsBuilder.buildUrl(ApiUrls.TAIFU_GET_URL))
            .build()
            .execute(callback)
    }

    override fun <T : Any> getUserData(callback: Callback<T>) {
        FlyHttp.get(HttpParamsBuilder.buildUrl(ApiUrls.DATA_USER_URL))
            .build()
            .execute(callback)
    }

    /**
     * The body pairs amTime and amOpen under "ztime" and "zopen", and pmTime and pmOpen under
     * "wtime" and "wopen".
     */
    override fun <T : Any> setPushSettings(
        cityReq: JSONArray,
        amTime: String,
        amOpen: Int,
        pmTime: String,
        pmOpen: Int,
        callback: Callback<T>
    ) {
        val jsonObject = JSONObject()
        jsonObject.put("cityReqs", cityReq)
        jsonObject.put("ztime", amTime)
        jsonObject.put("zopen", amOpen)
        jsonObject.put("wopen", pmOpen)
        jsonObject.put("wtime", pmTime)
        // Location comes from AppPrefs.curLocation at call time rather than from a parameter, so
        // it follows whatever location is saved when the call runs.
        FlyHttp.post(HttpParamsBuilder.buildUrl(ApiUrls.PUSH_SET_URL))
            .params(HttpParamsBuilder.buildLocationParams(AppPrefs.curLocation))
            .upJson(jsonObject)
            .build()
            .execute(callback)
    }

    /**
     * Cached under the bare URL with no extra key part, so every caller shares one cached copy.
     */
    override fun <T : Any> getLuckDrawRule(callback: Callback<T>) {
        FlyHttp.get(HttpParamsBuilder.buildUrl(ApiUrls.LUCKDRAW_RULE_URL))
            .cacheMode(CacheMode.CACHEANDREMOTEDISTINCT)
            .cacheKey(ApiUrls.LUCKDRAW_RULE_URL)
            .build()
            .execute(callback)
    }

    override fun <T : Any> getLuckDrawInfo(callback: Callback<T>) {
        FlyHttp.get(HttpParamsBuilder.buildUrl(ApiUrls.LUCKDRAW_INFO_URL))
            .build()
            .execute(callback)
    }

    /**
     * The draw id is sent as a string query parameter "draw_id".
     */
    override fun <T : Any> drawLuckDraw(drawId: Int, callback: Callback<T>) {
        FlyHttp.get(HttpParamsBuilder.buildUrl(ApiUrls.LUCKDRAW_DRAW_URL))
            .params("draw_id", drawId.toString())
            .build()
            .execute(callback)
    }

    /**
     * Optional parameters are added only when meaningful: getDrawLog(-1, 0, cb) sends neither,
     * while getDrawLog(5, 2, cb) sends popoverid=5 and page=2.
     */
    override fun <T : Any> getDrawLog(popoverId: Int, page: Int, callback: Callback<T>) {
        // The builder is kept in a variable so params can be added conditionally before build.
        val request = FlyHttp.get(HttpParamsBuilder.buildUrl(ApiUrls.LUCKDRAW_LOG_URL))
        if (popoverId != -1) {
            request.params("popoverid", popoverId.toString())
        }
        if (page > 0) {
            request.params("page", page.toString())
        }
        request.build()
            .execute(callback)
    }

    override fun <T : Any> getAdTaskList(callback: Callback<T>) {
        FlyHttp.get(HttpParamsBuilder.buildUrl(ApiUrls.AD_TASK_LIST_URL))
            .cacheMode(
                CacheMode.CACHEANDREMOTEDISTINCT
            )
            .cacheKey(ApiUrls.AD_TASK_LIST_URL)
            .build()
            .execute(callback)
    }

    override fun <T : Any> getTaskCoin(callback: Callback<T>) {
        FlyHttp.get(HttpParamsBuilder.buildUrl(ApiUrls.TASK_COIN_URL))
            .build()
            .execute(callback)
    }

    /**
     * Sends fire-and-forget: the callback comes from requestCallback(false) on this repository, so
     * callers get no result and nothing is returned.
     */
    override fun reportToken(token: String, tokenType: Int) {
        // A blank or whitespace-only token returns before any request is built.
        if (token.isBlank()) return

        // tokenType 1 goes to the weather server, anything else to the task server
        val url = if (tokenType == 1) {
            ApiUrls.WR_TOKEN_REPORT_URL
        } else {
            ApiUrls.COIN_TOKEN_REPORT_URL
        }

        // Location is read from AppPrefs.curLocation, and the push flag is read from
        // NotificationUtils when the call runs.
        FlyHttp.get(HttpParamsBuilder.buildUrl(url))
            .params(HttpParamsBuilder.buildLocationParams(AppPrefs.curLocation))
            .params("token", token)
            .params("push", if (NotificationUtils.areNotificationsEnabled()) "0" else "1")
            .build()
            .execute(this.requestCallback(false))
    }

    /**
     * Copies AdReportResponse fields under the server's short key names.
     */
    override fun <T : Any> reportAd(response: AdReportResponse, callback: Callback<T>) {
        val upJson = JSONObject()
            .put("action", response.adv_event)
            .put("adv_sdk", response.ad_media_type)
            .put("pos", response.ad_type)
            .put("pid", response.ad_object_id)
            .put("advtype", response.ad_object_type)
            .put("rtype", response.app_id)
            .put("otype", response.advertisemann_id)
            .put("useraction", response.userAction)
            .put("code", response.code)
            .put("msg", response.msg)

        // Printing is turned off for this request with setPrintEnable(false).
        FlyHttp.post(HttpParamsBuilder.buildUrl(ApiUrls.AD_REPORT_URL))
            .upJson(upJson)
            .setPrintEnable(false)
            .build()
            .execute(callback)
    }

    override fun <T : Any> getNewsTags(callback: Callback<T>) {
        FlyHttp.get(HttpParamsBuilder.buildUrl(ApiUrls.TOUTIAO_TAGS_URL))
            .build()
            .execute(callback)
    }

    /**
     * Page is sent exactly as given, with no check for zero or negative values.
     */
    override fun <T : Any> getNews(type: String, page: Int, callback: Callback<T>) {
        FlyHttp.get(HttpParamsBuilder.buildUrl(ApiUrls.TOUTIAO_NEWS_URL))
            .params("type", type)
            .params("page", page.toString())
            .build()
            .execute(callback)
    }

    /**
     * Uses zero retries and a 3000 timeout, so a slow or failing server reaches the callback after
     * one attempt.
     */
    override fun <T : Any> getAppConfig(callback: Callback<T>) {
        FlyHttp.get(HttpParamsBuilder.buildUrl(ApiUrls.APP_CONFIG_URL))
            .retryCount(0)
            .timeOut(3000)
            .build()
            .execute(callback)
    }

    override fun <T : Any> getVersion(channel: String, callback: Callback<T>) {
        FlyHttp.get(HttpParamsBuilder.buildUrl(ApiUrls.AD_VERSION_URL))
            .retryCount(0)
            .timeOut(3000)
            .build()
            .execute(callback)
    }

    /**
     * Sends store and maxVer as the "store" and "maxver" query parameters with a 3000 timeout.
     */
    override fun <T : Any> reportMaxVersion(
        store: String,
        maxVer: String,
        callback: Callback<T>
    ) {
        FlyHttp.get(HttpParamsBuilder.buildUrl(ApiUrls.REPORT_MAX_VERSION_URL))
            .params("store", store)
            .params("maxver", maxVer)
            .timeOut(3000)
            .build()
            .execute(callback)
    }

    /**
     * The current version code from CommonConfig goes in the query; the Disposable is returned so
     * the caller can cancel the check.
     */
    override fun <T : Any> checkAppUpdate(callback: Callback<T>): Disposable? {
        return FlyHttp.get(HttpParamsBuilder.buildUrl(ApiUrls.APP_UPDATE_URL))
            .params("versioncode", CommonConfig.versionCode.toString())
            .build()
            .execute(callback)
    }

    /**
     * Same single-attempt, 3000 timeout settings as getAppConfig.
     */
    override fun <T : Any> checkVersion(callback: Callback<T>) {
        FlyHttp.get(HttpParamsBuilder.buildUrl(ApiUrls.VERSION_CHECK_URL))
            .retryCount(0)
            .timeOut(3000)
            .build()
            .execute(callback)
    }

    /**
     * downloadUrl is used as given, not passed through buildUrl; the returned Disposable lets the
     * caller stop an ongoing download.
     */
    override fun <T : Any> downloadFile(downloadUrl: String, callback: Callback<T>): Disposable? {
        return FlyHttp.download(downloadUrl)
            .build()
            .execute(callback)
    }

    /**
     * Unlike the other version calls, this one is a POST with no parameters or body.
     */
    override fun <T : Any> getMaxVersion(callback: Callback<T>) {
        FlyHttp.post(HttpParamsBuilder.buildUrl(ApiUrls.VERSION_MAX_URL))
            .build()
            .execute(callback)
    }

    override fun <T : Any> calendarCats(callback: Callback<T>) {
        FlyHttp.get(HttpParamsBuilder.buildUrl(ApiUrls.CALENDAR_CATS_URL))
            .build()
            .execute(callback)
    }

    override fun <T> getPrivacyPolicy(callback: Callback<T>) {
        FlyHttp.get(HttpParamsBuilder.buildUrl(ApiUrls.NEW_PRIVATE_HTML_URL))
            .build()
            .execute(callback)
    }

    override fun <T> getServerHtml(callback: Callback<T>) {
        FlyHttp.get(HttpParamsBuilder.buildUrl(ApiUrls.SERVER_HTML_URL))
            .build()
            .execute(callback)
    }

    /**
     * Posts to the upload endpoint with no parameters or body added here.
     */
    override fun <T> uploadEquip(callback: Callback<T>) {
        FlyHttp.post(HttpParamsBuilder.buildUrl(ApiUrls.UPLOAD_EQUIP_URL))
            .build()
            .execute(callback)
    }
}
