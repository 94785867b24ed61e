/*
 * Shows one life-index card: a channel's tip title and content, plus the forecast icon, low/high
 * temperature and city for one day. The host must call setChannelData first, which stores the
 * responses and picks the channel entry. onLazyLoad then renders the card through bindContent.
 * Separately, loadData goes through recordRefresh to initAd, which shows a native ad only when the
 * status bar is immersive.
 */
package com.tornebex.weather.live.ui.fragments

import com.blankj.utilcode.util.TimeUtils
import com.tornebex.common.ext.loadImage
import com.tornebex.weather.live.R
import com.tornebex.weather.live.data.bean.ChannelEntity
import com.tornebex.weather.live.data.bean.LocationResponse
import com.tornebex.weather.live.data.bean.WeatherResponse
import com.tornebex.weather.live.databinding.FragmentLifeChildBinding
import com.tornebex.weather.live.ext.getCityTitle
import com.tornebex.weather.live.ui.base.BaseFragment
import com.tornebex.weather.live.utils.showOtherNativeAd
import com.gyf.immersionbar.ImmersionBar
import com.tiamosu.databinding.delegate.viewBinding
import com.tiamosu.databinding.page.DataBindingConfig
import ui.statusbar.StatusBarConfig
import app.media.getChannelContent
import app.media.getChannelTip
import app.media.getTemWithUnit
import app.media.getWeatherIcon

class LifeChildFragment : BaseFragment() {
    private val dataBinding: FragmentLifeChildBinding by viewBinding()

    private var weatherResponse: WeatherResponse? = null

    private var locationResponse: LocationResponse? = null

    /**
     * Index into the chosen channel list; it is used only in setChannelData.
     */
    private var lifePosition: Int = 0
    /**
     * Day offset from today's daily entry. It also picks which channel list is used.
     */
    private var position: Int = 0
    private var channelEntity: ChannelEntity? = null

    /**
     * 初始化广告
     */
    private fun initAd() {
        if (!StatusBarConfig.isImmersive) return

        dataBinding.lifeChildContainerAd.apply {
            showOtherNativeAd(this@LifeChildFragment)
        }
    }

    /**
     * Does nothing when no channel entry was picked, which leaves even the city label unset.
     */
    private fun bindContent() {
        channelEntity?.let { channelModel ->
            val tip = channelModel.tip.getChannelTip()
            dataBinding.lifeChildTitle.text = tip

            val contentTip = channelModel.tip.getChannelContent()
            dataBinding.lifeChildTip.text = contentTip

            weatherResponse?.let { realTime ->
                // The daily list starts with yesterday, so the tab's day counts from today's entry.
                realTime.daily?.getOrNull(realTime.daily.indexOfFirst { TimeUtils.isToday(it.time * 1000) }.takeIf { it >= 0 }?.plus(position) ?: -1)?.let { dailyInfo ->
                    dataBinding.lifeChildWeatherIcon.loadImage(
                        dailyInfo.skycon.getWeatherIcon()
                    )
                    // Rendered as low/high, each value with its unit.
                    val templet =
                        "${dailyInfo.ltemp.getTemWithUnit()}" +
                                "/" +
                                "${dailyInfo.htemp.getTemWithUnit()}"
                    dataBinding.lifeChildWeatherTem.text = templet
                }
            }

            dataBinding.lifeChildWeatherLocation.text = locationResponse.getCityTitle()
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()

        bindContent()
    }

    /**
     * Sets dark status bar font through the base config. The caller's block is not forwarded.
     */
    override fun statusBarConfig(block: ImmersionBar.() -> Unit) {
        super.statusBarConfig {
            statusBarDarkFont(true)
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_life_child)
    }

    fun setChannelData(
        weatherResponse: WeatherResponse?,
        locationResponse: LocationResponse?,
        lifePosition: Int,
        position: Int
    ) {
        this.weatherResponse = weatherResponse
        this.locationResponse = locationResponse
        this.lifePosition = lifePosition
        this.position = position

        // 按日期位置选取对应的渠道数据
        channelEntity = when (position) {
            0 -> weatherResponse?.channel?.get(lifePosition)

            1 -> weatherResponse?.channel2?.get(lifePosition)

            else -> weatherResponse?.channel3?.get(lifePosition)
        }
    }

    override fun loadData() {
        recordRefresh()
    }

    /**
     * Runs the base version first, then loads the ad.
     */
    override fun recordRefresh() {
        super.recordRefresh()

        initAd()
    }
}
