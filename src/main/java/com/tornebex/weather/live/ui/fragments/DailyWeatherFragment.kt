/*
 * Shows a detail page for one weather snapshot: the weather and location parcelables read in
 * initData drive the title, the current-conditions header, the minute-by-minute rain chart and a
 * three-column grid of describe tiles. refreshWeatherViews fills the header and chart from
 * weather, then calls updateDescribeList, which rebuilds the shared describeList and hands it to
 * the adapter. Separately, onLazyLoad goes through recordRefresh to loadNativeAd, whose render and
 * close callbacks add or strip the ad container's spacing.
 */
package com.tornebex.weather.live.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.tornebex.common.ext.dp
import com.tornebex.common.ext.loadImage
import com.tornebex.common.ext.setupRecyclerView
import com.tornebex.common.ext.setupTitleBar
import com.tornebex.weather.live.R
import com.tornebex.weather.live.data.bean.LocationResponse
import com.tornebex.weather.live.data.bean.WeatherDescribeResponse
import com.tornebex.weather.live.data.bean.WeatherResponse
import com.tornebex.weather.live.databinding.FragmentDailyWeatherBinding
import com.tornebex.weather.live.ext.getCityTitle
import com.tornebex.weather.live.ui.adapter.WeatherDescribeAdapter
import com.tornebex.weather.live.ui.base.BaseFragment
import com.tornebex.weather.live.utils.showOtherNativeAd
import com.tiamosu.databinding.delegate.viewBinding
import com.tiamosu.databinding.page.DataBindingConfig
import ui.statusbar.StatusBarConfig
import util.ext.formatNumber
import app.media.getAqiAppraisal
import app.media.getChannelTip
import app.media.getTemWithCelsius
import app.media.getWeatherIcon
import app.media.getWindDirection
import app.media.getWindSpeedWithUnit
import com.blankj.utilcode.util.TimeUtils

class DailyWeatherFragment : BaseFragment() {

    /**
     * Argument keys under which callers put the WeatherResponse and LocationResponse parcelables
     * that initData reads back.
     */
    companion object {
        const val WEATHER_KEY = "EXTRA_WEATHER"
        const val LOCATION_KEY = "EXTRA_LOCATION"
    }

    private val dataBinding: FragmentDailyWeatherBinding by viewBinding()
    private val adapter by lazy { WeatherDescribeAdapter() }

    /**
     * Both stay null when the matching argument is absent; the code below reaches them only
     * through safe calls or getCityTitle on the nullable receiver, so a null weather leaves the
     * header untouched and the grid empty.
     */
    private var weather: WeatherResponse? = null
    private var location: LocationResponse? = null
    /**
     * Reused across refreshes and cleared at the start of updateDescribeList, so repeated calls
     * never append duplicate tiles.
     */
    private val describeList: MutableList<WeatherDescribeResponse> = mutableListOf()

    override fun initData(savedInstanceState: Bundle?) {
        weather = getParcelable(WEATHER_KEY)
        location = getParcelable(LOCATION_KEY)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_daily_weather)
    }

    /**
     * Calls super first, then paints the weather views from the values stored by initData.
     */
    override fun loadData() {
        super.loadData()
        refreshWeatherViews()
    }

    override fun initView(rootView: View?) {
        dataBinding.dailyWeatherTitleBar.setupTitleBar()
        dataBinding.dailyWeatherTitleBar.setTvTitle {
            text = location.getCityTitle()
        }
        dataBinding.dailyWeatherIvBg.loadImage(R.drawable.weather_daily_bg)
        // Three columns per row, with nested scrolling turned off on the grid.
        dataBinding.dailyWeatherRecycler.setupRecyclerView(
            layoutManager = GridLayoutManager(context, 3),
            adapter = adapter,
            isNestedScrollingEnabled = false
        )
    }

    override fun onLazyLoad() {
        recordRefresh()
    }

    /**
     * Keeps the base refresh behaviour and adds a native ad request on every call.
     */
    override fun recordRefresh() {
        super.recordRefresh()
        loadNativeAd()
    }

    /**
     * Builds nine tiles in fixed order, mixing current conditions from cur with today's daily
     * entry; when weather is null it still calls setList, with an empty list.
     */
    private fun updateDescribeList() {
        describeList.clear()
        val weather = weather
        weather?.let {
            // Multiplies time by 1000 because TimeUtils.isToday takes milliseconds, so 1700000000
            // becomes 1700000000000; if no entry falls on today, current is null and the tiles
            // that use it fall back.
            val current = it.daily
                .firstOrNull { entity -> TimeUtils.isToday(entity.time * 1000) }

            with(describeList) {
                add(WeatherDescribeResponse().apply {
                    icon = R.drawable.daily_ic_cloudrate
                    // cloudrate is scaled by 100 before the percent unit is added, so 0.45 becomes
                    // 45 before formatting, with trailing zeros cut.
                    describe = (it.cur.cloudrate * 100)
                        .formatNumber(unit = "%", isCutZero = true)
                    title = "云量"
                })

                add(WeatherDescribeResponse().apply {
                    icon = R.drawable.daily_ic_wind
                    describe = it.cur.windSpeed.getWindSpeedWithUnit()
                    title = "风速"
                })

                // Values above 99 are divided by 100 and labelled hPa, smaller ones keep the Pa
                // label; 101325 is shown as 101325 / 100 with hPa, while 80 is shown as-is with
                // Pa.
                val pressure = if (it.cur.pres > 99) {
                    (it.cur.pres / 100).formatNumber(0, "hPa")
                } else {
                    it.cur.pres.formatNumber(0, "Pa")
                }

                add(WeatherDescribeResponse().apply {
                    icon = R.drawable.daily_ic_pressure
                    title = "气压"
                    describe = pressure
                })

                add(WeatherDescribeResponse().apply {
                    icon = R.drawable.daily_ic_aqi
                    title = "空气质量"
                    // Shows "-" when no daily entry falls on today.
                    describe = current?.let { entity -> entity.aqi.getAqiAppraisal() } ?: "-"
                })

                add(WeatherDescribeResponse().apply {
                    icon = R.drawable.daily_ic_precipitation
                    title = "降水强度"
                    // Without today's entry this falls back to 0.0, so the tile shows zero rather
                    // than a dash.
                    describe = (current?.precipitation ?: 0.0)
                        .formatNumber(unit = "mm", isCutZero = true)
                })

                add(WeatherDescribeResponse().apply {
                    icon = R.drawable.daily_ic_visibility
                    title = "能见度"
                    describe =
                        it.cur.visibility.formatNumber(unit = "km", isCutZero = true)
                })

                add(WeatherDescribeResponse().apply {
                    icon = R.drawable.daily_ic_uv
                    title = "紫外线"
                    // Takes the tip of the channel entry named "UV index"; when no entry matches,
                    // a null tip is passed to getChannelTip.
                    describe = (it.channel.firstOrNull { entity -> entity.name == "UV index" }?.tip).getChannelTip()
                })

                add(WeatherDescribeResponse().apply {
                    icon = R.drawable.daily_ic_umbrella
                    title = "降雨概率"
                    // Same fallback as precipitation: no entry for today yields 0.0 before the
                    // percent unit is added.
                    describe = (current?.forecast ?: 0.0)
                        .formatNumber(unit = "%", isCutZero = true)
                })

                add(WeatherDescribeResponse().apply {
                    icon = R.drawable.sun_up_down
                    title = "日出日落"
                    // Joins sunup and sundown from hourly with a slash.
                    describe = "${it.hourly.sunup}/${it.hourly.sundown}"
                })
            }
        }

        // Runs even when weather is null, so the grid is emptied rather than left stale.
        adapter.setList(describeList)
    }

    @SuppressLint("SetTextI18n")
    private fun refreshWeatherViews() {
        // The header views are only set when cur exists; otherwise they keep what the layout gives
        // them.
        weather?.cur?.let {
            dataBinding.dailyWeatherIvSkycon.loadImage(it.skycon.getWeatherIcon())
            dataBinding.dailyWeatherTvWeatherTem.text = it.temperature.getTemWithCelsius()
            dataBinding.dailyWeatherTvWind.text =
                "${it.windDirection.getWindDirection()} ${it.windSpeed.getWindSpeedWithUnit()}"
            dataBinding.dailyWeatherTvRainTip.text = it.desc
        }

        // Passes the minutely values to the rain chart; the open-umbrella icon appears only if at
        // least one value is above zero, and an empty list shows the closed one.
        weather?.minutely?.let {
            dataBinding.dailyWeatherDailyRain.setData(it)
            dataBinding.dailyWeatherIvRainTip.loadImage(
                if (it.any { item -> item > 0 }) {
                    R.drawable.weather_umbrella
                } else {
                    R.drawable.weather_closeumbrella
                }
            )
        }

        updateDescribeList()
    }

    private fun loadNativeAd() {
        // Skips the ad entirely unless StatusBarConfig.isImmersive is true.
        if (!StatusBarConfig.isImmersive) return

        dataBinding.dailyWeatherAdNative.run {
            showOtherNativeAd(this@DailyWeatherFragment) {
                // Rendered ad gets top margin and padding; a closed one gets them removed
                setOnAdRenderSuc {
                    (dataBinding.dailyWeatherAdNative.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                        topMargin = 10.dp
                        // Reassigning layoutParams makes the view pick up the changed margin;
                        // editing the object in place would not request a new layout.
                        dataBinding.dailyWeatherAdNative.layoutParams = this
                    }
                    dataBinding.dailyWeatherAdNative.setPadding(
                        10.dp,
                        10.dp,
                        10.dp,
                        10.dp
                    )
                }
                setOnAdClose {
                    (dataBinding.dailyWeatherAdNative.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                        // Both the margin and the padding go back to zero, so the closed ad leaves
                        // no gap.
                        topMargin = 0
                        dataBinding.dailyWeatherAdNative.layoutParams = this
                    }
                    dataBinding.dailyWeatherAdNative.setPadding(
                        0,
                        0,
                        0,
                        0
                    )
                }
            }
        }
    }
}
