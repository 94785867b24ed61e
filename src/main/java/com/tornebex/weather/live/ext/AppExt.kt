/*
 * Top-level helpers that leave the current screen. Some open a link in the in-app web page, the
 * system browser or an app store. Others navigate from a BaseFragment to a detail destination,
 * with the data packed into a Bundle. openUrlByAction maps an integer action to one of the link
 * helpers. openWebPage resolves the url against HostUrls and appends a bid query parameter before
 * starting WebActivity. The fragment helpers all call navigate with a destination id and bundleOf
 * arguments, so every value they pass must be a type bundleOf accepts. A lazily loaded typeface
 * from the app's assets is also shared from here.
 */
package com.tornebex.weather.live.ext

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import androidx.core.os.bundleOf
import com.tornebex.common.app.CommonConfig
import com.tornebex.common.ext.navigate
import com.tornebex.common.utils.openAppStore
import com.tornebex.weather.live.R
import com.tornebex.weather.live.data.bean.AlertEntity
import com.tornebex.weather.live.data.bean.LocationResponse
import com.tornebex.weather.live.data.bean.WeatherResponse
import com.tornebex.weather.live.ui.activities.WebActivity
import com.tornebex.weather.live.ui.base.BaseFragment
import com.tiamosu.fly.http.utils.FlyHttpUtils
import app.core.ToastHelper
import app.net.url.ApiUrls
import app.net.url.HostUrls
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import lib.util.common.log.LogUtils

/**
 * 打开链接
 */
fun openUrlByAction(action: Int, url: String, title: String) {
    // Action 0 opens the in-app page, 1 opens the browser and 3 searches an app store. Action 2
    // only writes a log line, and any other value does nothing.
    when (action) {
        0 -> {
            openWebPage(url, title)
        }

        1 -> {
            //使用浏览器打开
            openInBrowser(url)
        }

        2 -> {
            LogUtils.d("jdoe", "下载")
        }

        3 -> {
            //应用市场搜索
            openAppStore(url)
        }
    }
}

/**
 * Created once on first access and then reused. If the asset cannot be loaded, the default
 * typeface is kept for the rest of the process and loading is not tried again.
 */
private val kaitiTypeface by lazy {
    try {
        val assets = Utils.getApp().assets
        Typeface.createFromAsset(assets, "fonts/kaiti.ttf")
    } catch (e: Exception) {
        Typeface.DEFAULT
    }
}

fun getKtTypeface(): Typeface = kaitiTypeface

/**
 * 打开浏览器
 */
fun openInBrowser(toLink: String?) {
    // A null link shows a short toast and starts nothing.
    if (toLink == null) {
        ToastHelper.showShortToast("链接获取失败")
        return
    }
    // The intent names no component, so whichever app handles ACTION_VIEW for the parsed URI
    // receives it.
    val intent = Intent()
    intent.action = Intent.ACTION_VIEW
    intent.data = Uri.parse(toLink)
    ActivityUtils.startActivity(intent)
}

/**
 * 内置H5页面
 *
 * @param url 跳转链接
 * @param title 标题
 * @param isShowBack 是否展示返回按钮
 */
fun openWebPage(
    url: String,
    title: String = "常见问题",
    isShowBack: Boolean = true,
    isShowBackDelay: Boolean = false

) {
    var webUrl = HostUrls.resolve(url)
    var bid = CommonConfig.packageName
    val appName = CommonConfig.appName
    // For one app name, the NEW_PRIVATE_HTML_URL page is requested with a different bid. Every
    // other page, or any other app name, sends the package name.
    if (appName == "麻雀天气" && url == ApiUrls.NEW_PRIVATE_HTML_URL) {
        bid = "com.tornebex.weather.liveEx"
    }
    val map = HashMap<String, String>(1)
    map["bid"] = bid
    // The bid value is added to the resolved URL as a query parameter, so the page always receives
    // exactly one bid.
    webUrl = FlyHttpUtils.createUrlFromParams(webUrl, map)
    LogUtils.d("msmith", "url:${webUrl}")
    // These key names must match what WebActivity reads. isShowBackDelay defaults to false, so the
    // back button is not delayed unless a caller asks for it.
    val bundle = bundleOf(
        "WEB_URL" to webUrl,
        "WEB_TITLE" to title,
        "WEB_SHOW_BACK" to isShowBack,
        "WEB_SHOW_BACK_DELAY" to isShowBackDelay
        )
    ActivityUtils.startActivity(bundle, WebActivity::class.java)
}

/**
 * 灾害预警页面
 */
fun BaseFragment.jumpToWarning(
    alertEntity: AlertEntity? = null,
    isFromNotify: Boolean = false,
    weatherResponse: WeatherResponse? = null
) {
    // All three arguments are optional, so the warning destination must cope with a null alert or
    // null weather entry.
    navigate(
        destId = R.id.warningFragment,
        args = bundleOf(
            "EXTRA_ALERT_DATA" to alertEntity,
            "EXTRA_IS_FORM_NOTIFY" to isFromNotify,
            "EXTRA_WEATHER_DATA" to weatherResponse
        )
    )
}

/**
 * 空气质量页面
 */
fun BaseFragment.jumpToAqi(weatherResponse: WeatherResponse?, locationResponse: LocationResponse?) {
    navigate(
        destId = R.id.aqiFragment,
        args = bundleOf(
            "PARAM_WEATHER" to weatherResponse,
            "PARAM_LOCATION" to locationResponse
        )
    )
}

/**
 * 生活指数
 */
fun BaseFragment.jumpToLife(
    weatherResponse: WeatherResponse?,
    locationResponse: LocationResponse?,
    pageIndex: Int
) {
    // Uses the same PARAM_WEATHER and PARAM_LOCATION keys as jumpToAqi and jumpTo15Day, and adds
    // pageIndex unchanged.
    navigate(
        destId = R.id.lifeFragment,
        args = bundleOf(
            "PARAM_WEATHER" to weatherResponse,
            "PARAM_LOCATION" to locationResponse,
            "PARAM_PAGE_INDEX" to pageIndex
        )
    )
}

/**
 * 15天详情页面
 */
fun BaseFragment.jumpTo15Day(
    weatherResponse: WeatherResponse?,
    locationResponse: LocationResponse?,
    time: Long = 0
) {
    // time defaults to 0 and is put into the bundle anyway, so the destination always finds a
    // PARAM_TIME entry.
    navigate(
        destId = R.id.day15Fragment,
        args = bundleOf(
            "PARAM_WEATHER" to weatherResponse,
            "PARAM_LOCATION" to locationResponse,
            "PARAM_TIME" to time
        )
    )
}

/**
 * 每日天气
 */
fun BaseFragment.jumpToDailyWeather(
    weatherResponse: WeatherResponse?,
    locationResponse: LocationResponse?
) {
    // This destination uses EXTRA_ keys instead of the PARAM_ keys of the other detail pages, so
    // any rename here must change together with the code that reads them.
    navigate(
        destId = R.id.dailyWeatherFragment,
        args = bundleOf(
            "EXTRA_WEATHER" to weatherResponse,
            "EXTRA_LOCATION" to locationResponse
        )
    )
}
