package com.tornebex.weather.live.data.net.repository

import app.net.params.HttpParamsBuilder
import app.common.core.data.net.request.api.ApiRepository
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
import h.d.a.c.l0
import io.reactivex.rxjava3.disposables.Disposable
import org.json.JSONArray
import org.json.JSONObject

class DataRepository : ApiRepository {

    companion object {
        val instance: DataRepository
            get() = instanceLazy.value

        private val instanceLazy: Lazy<DataRepository> = lazy { DataRepository() }
    }

    override fun <T : Any> getWeatherData(
        response: LocationResponse,
        sequence: Int,
        callback: Callback<T>
    ) {
        FlyHttp.post(HttpParamsBuilder.buildUrl("http://weather.example:8080/weather/data"))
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
            .cacheKey("http://weather.example:8080/weather/data" + response.getCityTitle())
            .build()
            .execute(callback)
    }

    override fun <T : Any> searchCity(
        city: String,
        response: LocationResponse?,
        callback: Callback<T>
    ) {
        FlyHttp.get(HttpParamsBuilder.buildUrl("http://weather.example:8080/city/search"))
            .params("key", city)
            .params(HttpParamsBuilder.buildLocationParams(response))
            .build()
            .execute(callback)
    }

    override fun <T : Any> getCities(
        response: LocationResponse?,
        cityList: List<LocationResponse>,
        callback: Callback<T>
    ) {
        val jsonArray = JSONArray()
        for (i in 0 until cityList.size) {
            jsonArray.put(cityList[i].toJSONObject())
        }

        FlyHttp.post(HttpParamsBuilder.buildUrl("http://weather.example:8080/city/get"))
            .upJson(JSONObject().put("address", jsonArray))
            .params(HttpParamsBuilder.buildLocationParams(response))
            .cacheMode(CacheMode.CACHEANDREMOTEDISTINCT)
            .cacheKey("http://weather.example:8080/city/get" + response.getCityTitle())
            .build()
            .execute(callback)
    }

    override fun <T : Any> getHotCities(response: LocationResponse?, callback: Callback<T>) {
        FlyHttp.get(HttpParamsBuilder.buildUrl("http://weather.example:8080/city/get-hot"))
            .params(HttpParamsBuilder.buildLocationParams(response))
            .cacheMode(CacheMode.CACHEANDREMOTEDISTINCT)
            .cacheKey("http://weather.example:8080/city/get-hot" + response.getCityTitle())
            .build()
            .execute(callback)
    }

    override fun <T : Any> getTaifu(callback: Callback<T>) {
        FlyHttp.get(HttpParamsBuilder.buildUrl("http://weather.example:8080/taifu/get"))
            .build()
            .execute(callback)
    }

    override fun <T : Any> getUserData(callback: Callback<T>) {
        FlyHttp.get(HttpParamsBuilder.buildUrl("http://tasks.example:8088/data/user"))
            .build()
            .execute(callback)
    }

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
        FlyHttp.post(HttpParamsBuilder.buildUrl("http://weather.example:8080/push/set"))
            .params(HttpParamsBuilder.buildLocationParams(AppPrefs.curLocation))
            .upJson(jsonObject)
            .build()
            .execute(callback)
    }

    override fun <T : Any> getLuckDrawRule(callback: Callback<T>) {
        FlyHttp.get(HttpParamsBuilder.buildUrl("http://tasks.example:8088/luckdraw/rule"))
            .cacheMode(CacheMode.CACHEANDREMOTEDISTINCT)
            .cacheKey("http://tasks.example:8088/luckdraw/rule")
            .build()
            .execute(callback)
    }

    override fun <T : Any> getLuckDrawInfo(callback: Callback<T>) {
        FlyHttp.get(HttpParamsBuilder.buildUrl("http://tasks.example:8088/luckdraw/getinfo"))
            .build()
            .execute(callback)
    }

    override fun <T : Any> drawLuckDraw(drawId: Int, callback: Callback<T>) {
        FlyHttp.get(HttpParamsBuilder.buildUrl("http://tasks.example:8088/luckdraw/draw"))
            .params("draw_id", drawId.toString())
            .build()
            .execute(callback)
    }

    override fun <T : Any> getDrawLog(popoverId: Int, page: Int, callback: Callback<T>) {
        val request = FlyHttp.get(HttpParamsBuilder.buildUrl("http://tasks.example:8088/luckdraw/drawlog"))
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
        FlyHttp.get(HttpParamsBuilder.buildUrl("http://tasks.example:8088/data/rl_adtasklist/get"))
            .cacheMode(
                CacheMode.CACHEANDREMOTEDISTINCT
            )
            .cacheKey("http://tasks.example:8088/data/rl_adtasklist/get")
            .build()
            .execute(callback)
    }

    override fun <T : Any> getTaskCoin(callback: Callback<T>) {
        FlyHttp.get(HttpParamsBuilder.buildUrl("http://tasks.example:8088/task/coin"))
            .build()
            .execute(callback)
    }

    override fun reportToken(token: String, tokenType: Int) {
        if (token.isBlank()) return

        // tokenType 1 goes to the weather server, anything else to the task server
        val url = if (tokenType == 1) {
            "http://weather.example:8080/token/report"
        } else {
            "http://tasks.example:8088/token/report"
        }

        FlyHttp.get(HttpParamsBuilder.buildUrl(url))
            .params(HttpParamsBuilder.buildLocationParams(AppPrefs.curLocation))
            .params("token", token)
            .params("push", if (l0.a()) "0" else "1")
            .build()
            .execute(this.requestCallback(false))
    }

    override fun <T : Any> reportAd(response: AdReportResponse, callback: Callback<T>) {
        val upJson = JSONObject()
            .put("action", response.action)
            .put("adv_sdk", response.advSdk)
            .put("pos", response.advPos)
            .put("pid", response.advId)
            .put("advtype", response.advType)
            .put("rtype", response.rType)
            .put("otype", response.oType)
            .put("useraction", response.userAction)
            .put("code", response.code)
            .put("msg", response.msg)

        FlyHttp.post(HttpParamsBuilder.buildUrl("http://stats.example/report"))
            .upJson(upJson)
            .setPrintEnable(false)
            .build()
            .execute(callback)
    }

    override fun <T : Any> getNewsTags(callback: Callback<T>) {
        FlyHttp.get(HttpParamsBuilder.buildUrl("http://tasks.example:8088/toutiao/tags"))
            .build()
            .execute(callback)
    }

    override fun <T : Any> getNews(type: String, page: Int, callback: Callback<T>) {
        FlyHttp.get(HttpParamsBuilder.buildUrl("http://tasks.example:8088/toutiao/news"))
            .params("type", type)
            .params("page", page.toString())
            .build()
            .execute(callback)
    }

    override fun <T : Any> getAppConfig(callback: Callback<T>) {
        FlyHttp.get(HttpParamsBuilder.buildUrl("http://tasks.example:8088/app/config"))
            .retryCount(0)
            .timeOut(3000)
            .build()
            .execute(callback)
    }

    override fun <T : Any> getVersion(channel: String, callback: Callback<T>) {
        FlyHttp.get(HttpParamsBuilder.buildUrl("http://stats.example/version"))
            .retryCount(0)
            .timeOut(3000)
            .build()
            .execute(callback)
    }

    override fun <T : Any> reportMaxVersion(
        store: String,
        maxVer: String,
        callback: Callback<T>
    ) {
        FlyHttp.get(HttpParamsBuilder.buildUrl("http://stats.example/report/maxver"))
            .params("store", store)
            .params("maxver", maxVer)
            .timeOut(3000)
            .build()
            .execute(callback)
    }

    override fun <T : Any> checkAppUpdate(callback: Callback<T>): Disposable? {
        return FlyHttp.get(HttpParamsBuilder.buildUrl("http://weather.example:8080/app/update"))
            .params("versioncode", CommonConfig.versionCode.toString())
            .build()
            .execute(callback)
    }

    override fun <T : Any> checkVersion(callback: Callback<T>) {
        FlyHttp.get(HttpParamsBuilder.buildUrl("http://tasks.example:8088/version/check"))
            .retryCount(0)
            .timeOut(3000)
            .build()
            .execute(callback)
    }

    override fun <T : Any> downloadFile(downloadUrl: String, callback: Callback<T>): Disposable? {
        return FlyHttp.download(downloadUrl)
            .build()
            .execute(callback)
    }

    override fun <T : Any> getMaxVersion(callback: Callback<T>) {
        FlyHttp.post(HttpParamsBuilder.buildUrl("http://tasks.example:8088/version/max"))
            .build()
            .execute(callback)
    }

}
