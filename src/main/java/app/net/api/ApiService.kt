/*
 * Declares the app's network calls in callback style: each method takes a Callback typed by the
 * caller and hands its result there rather than returning it. Location-based calls take a
 * LocationResponse, which may be null for getHotCities, searchCity and getCities. downloadFile and
 * checkAppUpdate also return a nullable Disposable that the caller can dispose to stop the
 * request. reportToken is the only method with neither a callback nor a return value.
 * setPushSettings declares JSONException, which Java callers must handle.
 */
package app.net.api

import com.tornebex.weather.live.data.bean.AdReportResponse
import com.tornebex.weather.live.data.bean.LocationResponse
import com.tiamosu.fly.http.callback.Callback
import io.reactivex.rxjava3.disposables.Disposable
import org.json.JSONArray
import org.json.JSONException

interface ApiService {
    /**
     * 获取广告投放各状态最大版本号
     */
    fun <T : Any> getMaxVersion(callback: Callback<T>)

    /**
     * 获取热门搜索城市
     */
    fun <T : Any> getHotCities(response: LocationResponse?, callback: Callback<T>)

    /**
     * 设置天气预报推送时间
     *
     * @param cityReq 允许推送的城市
     * @param amTime  上午推送时间
     * @param amOpen  上午推送开关状态
     * @param pmTime  下午推送时间
     * @param pmOpen  下午推送开关状态
     */
    @Throws(JSONException::class)
    fun <T : Any> setPushSettings(
        cityReq: JSONArray, amTime: String,
        amOpen: Int, pmTime: String, pmOpen: Int,
        callback: Callback<T>
    )

    /**
     * 获取最新隐私声明
     */
    fun <T> getPrivacyPolicy(callback: Callback<T>)

    /**
     * 获取服务条款 Html
     */
    fun <T> getServerHtml(callback: Callback<T>)

    /**
     * 上报广告
     */
    fun <T : Any> reportAd(response: AdReportResponse, callback: Callback<T>)

    /**
     * 获取弹窗列表
     */
    fun <T : Any> getDrawLog(popoverId: Int, page: Int, callback: Callback<T>)

    /**
     * 获取配置文件
     */
    fun <T : Any> getAppConfig(callback: Callback<T>)

    /**
     * 1. 搜索城市
     */
    fun <T : Any> searchCity(city: String, response: LocationResponse?, callback: Callback<T>)

    /**
     * 1. 下载文件
     *
     * @param downloadUrl 文件地址
     */
    fun <T : Any> downloadFile(downloadUrl: String, callback: Callback<T>): Disposable?

    /**
     * 1. 获取每日任务及任务状态
     */
    fun <T : Any> getTaskCoin(callback: Callback<T>)

    fun <T : Any> getLuckDrawInfo(callback: Callback<T>)
    fun <T : Any> drawLuckDraw(drawId: Int, callback: Callback<T>)
    /**
     * With no callback and no return value, the caller gets no result or failure back from this
     * call.
     */
    fun reportToken(token: String, tokenType: Int)

    fun <T : Any> getUserData(callback: Callback<T>)
    fun <T : Any> getTaifu(callback: Callback<T>)
    /**
     * T has no Any bound here, as with getPrivacyPolicy and getServerHtml, so a nullable result
     * type is allowed.
     */
    fun <T> uploadEquip(callback: Callback<T>)
    fun <T : Any> reportMaxVersion(store: String, maxVer: String, callback: Callback<T>)
    fun <T : Any> getNews(type: String, page: Int, callback: Callback<T>)
    /**
     * response may be null; cityList must be non-null but may be empty.
     */
    fun <T : Any> getCities(
        response: LocationResponse?,
        cityList: List<LocationResponse>,
        callback: Callback<T>
    )

    fun <T : Any> getAdTaskList(callback: Callback<T>)
    /**
     * Unlike the city calls, response is non-null here.
     */
    fun <T : Any> getWeatherData(response: LocationResponse, sequence: Int, callback: Callback<T>)

    fun <T : Any> getLuckDrawRule(callback: Callback<T>)
    fun <T : Any> getNewsTags(callback: Callback<T>)
    fun <T : Any> getVersion(channel: String, callback: Callback<T>)
    /**
     * Like downloadFile, this returns a Disposable that may be null, so callers must check it
     * before disposing.
     */
    fun <T : Any> checkAppUpdate(callback: Callback<T>): Disposable?
    fun <T : Any> checkVersion(callback: Callback<T>)
    fun <T : Any> calendarCats(callback: Callback<T>)
}
