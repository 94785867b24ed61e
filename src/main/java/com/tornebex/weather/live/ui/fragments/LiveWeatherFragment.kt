/*
 * Shows current weather: the sky icon, temperature, wind, sunrise and sunset lines, and a
 * three-column grid of six detail cells. A caller hands in data with setWeather and then calls
 * refreshWeather. refreshWeather writes into dataBinding, so it has to run while the view exists.
 * The rows that depend on the day read today's entry from the daily list, and the rest come from
 * the current and hourly data. Each refresh through loadData or recordRefresh also tries to load a
 * native ad, but only when the status bar is immersive.
 */
package com.tornebex.weather.live.ui.fragments

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.tornebex.common.ext.dp
import com.tornebex.common.ext.loadImage
import com.tornebex.common.ext.setupRecyclerView
import com.tornebex.weather.live.R
import com.tornebex.weather.live.data.bean.WeatherDescribeResponse
import com.tornebex.weather.live.data.bean.WeatherResponse
import com.tornebex.weather.live.databinding.FragmentLiveWeatherBinding
import com.tornebex.weather.live.ui.adapter.WeatherDescribeAdapter
import com.tornebex.weather.live.ui.base.BaseFragment
import com.tornebex.weather.live.utils.showOtherNativeAd
import com.blankj.utilcode.util.SpanUtils
import com.tiamosu.databinding.delegate.viewBinding
import com.tiamosu.databinding.page.DataBindingConfig
import com.blankj.utilcode.util.TimeUtils
import ui.statusbar.StatusBarConfig
import app.media.getAqiAppraisal
import app.media.getAqiIcon
import app.media.getChannelTip
import app.media.getTemWithCelsius
import app.media.getWeatherIcon
import app.media.getWindDirection
import app.media.getWindSpeedWithUnit
import util.ext.formatNumber
import util.ext.getResizedBitmap

@SuppressLint("SetTextI18n")
class LiveWeatherFragment : BaseFragment() {
    private val bindingDelegate = viewBinding<FragmentLiveWeatherBinding>()
    private val dataBinding by bindingDelegate
    /**
     * Held only until refreshWeather reads it. While it is null, refreshWeather changes no view
     * and passes the unchanged previous list back to the adapter.
     */
    private var weather: WeatherResponse? = null
    /**
     * Reused across refreshes. It is cleared only when weather is non-null, then refilled in a
     * fixed order of six cells, which fills two rows of the three-column grid.
     */
    private val describeItems = arrayListOf<WeatherDescribeResponse>()

    private val describeAdapter by lazy {
        WeatherDescribeAdapter()
    }

    /**
     * Only stores the data and redraws nothing, so refreshWeather has to follow for the screen to
     * change.
     */
    fun setWeather(data: WeatherResponse?) {
        weather = data
    }

    override fun getDataBindingConfig() =
        DataBindingConfig(R.layout.fragment_live_weather)

    fun refreshWeather() {

        // Daily times are in seconds and are turned into milliseconds for TimeUtils.isToday. The first
        // matching entry wins. This is null when nothing matches, and the air, rain and
        // precipitation rows then fall back.
        val dailyEntity = weather?.daily?.find { TimeUtils.isToday(it.time * 1000L) }

        weather?.let {
            val curData = it.cur

            dataBinding.liveWeatherIvSkycon.loadImage(curData.skycon.getWeatherIcon())
            dataBinding.liveWeatherTvWeatherTem.text = curData.temperature.getTemWithCelsius()

            //设置风向
            SpanUtils.with(dataBinding.liveWeatherTvWind).apply {
                // getResizedBitmap can return null. In that case the icon and its spacing are both
                // skipped, and the wind text is still appended. The sunrise and sunset spans below
                // follow the same pattern.
                val drawableWind = getResizedBitmap(
                    R.drawable.daily_ic_wind, 16.dp, 16.dp
                )
                if (drawableWind != null) {
                    appendImage(drawableWind, 2)
                    appendSpace(6.dp)
                }
                append(
                    "${curData.windDirection.getWindDirection()} " +
                            curData.windSpeed.getWindSpeedWithUnit()
                )
            }.create()

            //设置日出时间
            SpanUtils.with(dataBinding.liveWeatherTvSunrise).apply {
                val drawableSunRise = getResizedBitmap(
                    R.drawable.sunrise, 12.dp, 12.dp
                )
                if (drawableSunRise != null) {
                    appendImage(drawableSunRise, 2)
                    appendSpace(7.dp)
                }
                append(it.hourly.sunup)
            }.create()

            //设置日落时间
            SpanUtils.with(dataBinding.liveWeatherTvSunset).apply {
                val drawableSunSet = getResizedBitmap(
                    R.drawable.sunset, 12.dp, 12.dp
                )
                if (drawableSunSet != null) {
                    appendImage(drawableSunSet, 2)
                    appendSpace(7.dp)
                }
                append(it.hourly.sundown)
            }.create()

            describeItems.clear()
            var describeBean: WeatherDescribeResponse
            describeBean = WeatherDescribeResponse()
            // With no entry for today, the icon falls back to 0 and the appraisal falls back to
            // "-".
            describeBean.icon = dailyEntity?.let { data ->
                data.aqi.getAqiIcon()
            } ?: 0
            describeBean.title = "空气质量"
            describeBean.describe = dailyEntity?.let { data ->
                data.aqi.getAqiAppraisal()
            } ?: "-"
            describeItems.add(describeBean)

            // Values above 99 are divided by 100 and shown in hPa with no decimals, so 101325 is
            // shown as about 1013hPa. A value of 99 or less stays in Pa.
            val pressStr = if (curData.pres > 99) {
                (curData.pres / 100).formatNumber(
                    0,
                    "hPa"
                )
            } else {
                curData.pres.formatNumber(
                    0,
                    "Pa"
                )
            }
            describeBean = WeatherDescribeResponse()
            describeBean.icon = R.drawable.daily_ic_pressure
            describeBean.title = "气压"
            describeBean.describe = pressStr
            describeItems.add(describeBean)

            describeBean = WeatherDescribeResponse()
            describeBean.icon = R.drawable.daily_ic_umbrella
            describeBean.title = "降雨概率"
            // A missing daily entry becomes 0.0 rather than null, so formatNumber always receives
            // a number here. Its "-" default is passed along with it. Precipitation below works
            // the same way.
            describeBean.describe = (dailyEntity?.forecast ?: 0.0).formatNumber(
                unit = "%",
                def = "-"
            )
            describeItems.add(describeBean)

            describeBean = WeatherDescribeResponse()
            describeBean.icon = R.drawable.daily_ic_precipitation
            describeBean.title = "降水强度"
            describeBean.describe = (dailyEntity?.precipitation ?: 0.0).formatNumber(
                unit = "mm",
                def = "-"
            )
            describeItems.add(describeBean)

            describeBean = WeatherDescribeResponse()
            describeBean.icon = R.drawable.daily_ic_visibility
            describeBean.title = "能见度"
            // Visibility is read directly from the current data, so it does not depend on whether
            // today's daily entry was found.
            describeBean.describe = it.cur.visibility.formatNumber(
                unit = "km",
                def = "-"
            )
            describeItems.add(describeBean)

            describeBean = WeatherDescribeResponse()
            describeBean.icon = R.drawable.daily_ic_uv
            describeBean.title = "紫外线"
            // The UV cell uses the first channel named exactly "UV index". If no channel matches,
            // a null tip is passed to getChannelTip.
            describeBean.describe = (it.channel.find { data ->
                    data.name == "UV index"
                }?.tip).getChannelTip()
            describeItems.add(describeBean)
        }

        // This runs whether or not weather was set, so the adapter always gets the shared list
        // instance.
        describeAdapter.setList(describeItems)
    }

    override fun initView(rootView: View?) {
        // Nested scrolling is turned off for the grid, which has a fixed span count of three.
        dataBinding.liveWeatherRecycler.setupRecyclerView(
            GridLayoutManager(context, 3),
            describeAdapter,
            isNestedScrollingEnabled = false
        )
    }

    override fun loadData() {
        // Loading the fragment's data goes through the same refresh path, so the ad load happens
        // on first load as well.
        recordRefresh()
    }


    override fun recordRefresh() {
        // The base refresh runs first, and only then is the ad loaded.
        super.recordRefresh()
        loadNativeAd()
    }

    // 加载原生广告
    private fun loadNativeAd() {
        // No ad is requested unless the status bar is immersive.
        if (!StatusBarConfig.isImmersive) {
            return
        }

        dataBinding.liveWeatherContainerAd.apply {
            showOtherNativeAd(this@LiveWeatherFragment, nativeAdCallback = {
                setOnAdShow {
                    // The 10dp padding is added only once an ad is shown. On close it is reset to
                    // zero, so an empty container takes up no padding space.
                    dataBinding.liveWeatherContainerAd.setPadding(10.dp, 10.dp, 10.dp, 10.dp)
                }
                setOnAdClose {
                    dataBinding.liveWeatherContainerAd.setPadding(0, 0, 0, 0)
                }
            })
        }
    }
}
