/*
 * Displays minute-level rain data from a WeatherResponse handed in by a caller, plus a native ad
 * when the status bar is immersive. The response is bound each time the fragment becomes visible.
 * The ad is requested on lazy load and on every recordRefresh.
 */
package com.tornebex.weather.live.ui.fragments

import androidx.core.view.setPadding
import com.tornebex.common.ext.dp
import com.tornebex.weather.live.R
import com.tornebex.weather.live.data.bean.WeatherResponse
import com.tornebex.weather.live.databinding.FragmentMinuteWeatherBinding
import com.tornebex.weather.live.ui.base.BaseFragment
import com.tornebex.weather.live.utils.showOtherNativeAd
import com.tiamosu.databinding.delegate.viewBinding
import com.tiamosu.databinding.page.DataBindingConfig
import ui.statusbar.StatusBarConfig

class MinuteWeatherFragment : BaseFragment() {

    private val dataBinding by viewBinding<FragmentMinuteWeatherBinding>()

    private var weatherResponse: WeatherResponse? = null

    /**
     * The value must be set before the fragment becomes visible for it to be shown. A value set
     * later appears only on the next visibility.
     */
    fun setWeatherResponse(value: WeatherResponse?) {
        weatherResponse = value
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_minute_weather)
    }

    override fun onFlySupportVisible() {
        super.onFlySupportVisible()

        bindWeatherData()
    }

    override fun onLazyLoad() {
        recordRefresh()
    }

    /**
     * Each refresh runs the base implementation first and then requests the ad again.
     */
    override fun recordRefresh() {
        super.recordRefresh()

        loadNativeAd()
    }

    private fun loadNativeAd() {
        // When the status bar is not immersive, no ad is requested and the container's padding is
        // left untouched.
        if (StatusBarConfig.isImmersive) {
            dataBinding.minuteWeatherFlAd.showOtherNativeAd(this) {
                setOnAdShow {
                    dataBinding.minuteWeatherFlAd.setPadding(10.dp)
                }
                setOnAdClose {
                    dataBinding.minuteWeatherFlAd.setPadding(0)
                }
            }
        }
    }

    private fun bindWeatherData() {
        // A null response binds nothing. A response whose cur is null still fills the chart but
        // leaves the tip text unchanged.
        weatherResponse?.let { dataBinding.minuteWeatherChartRain.setData(it.minutely) }
        weatherResponse?.cur?.let { dataBinding.minuteWeatherTvRainTip.text = it.desc }
    }
}
