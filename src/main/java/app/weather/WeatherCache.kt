/*
 * Keeps process-wide weather state in one object, with plain fields for the weather, the location
 * key, two flags and the app config. The location list is not stored here and is rebuilt from
 * AppPrefs on each read.
 */
package app.weather

import app.media.AppPrefs
import com.tornebex.weather.live.data.bean.AppConfigResponse
import com.tornebex.weather.live.data.bean.LocationResponse
import com.tornebex.weather.live.data.bean.WeatherResponse

/**
 * 内存缓存：城市列表、当前天气
 */
object WeatherCache {
    // 地点列表
    val locations: MutableList<LocationResponse>
        get() {
            // Each read builds a new list, so changes to it never reach AppPrefs. The list is not
            // deduplicated, so a current location that is also in the history appears twice.
            val list = mutableListOf<LocationResponse>()
            // 当前地点位于列表第一条
            AppPrefs.curLocation?.let { list.add(it) }
            // 历史城市
            list.addAll(AppPrefs.cityHistory)
            return list
        }

    // 当前天气
    var currentWeather: WeatherResponse? = null

    var locationKey: String? = null

    var locationReady: Boolean = false

    var splashAdShowing: Boolean = false

    // 应用配置
    var appConfig: AppConfigResponse = AppConfigResponse()
}
