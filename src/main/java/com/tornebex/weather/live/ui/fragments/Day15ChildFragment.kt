/*
 * Shows one day's forecast on its own page. The companion factory takes that day's DailyEntity out
 * of a WeatherResponse by position, and it attaches a channel list only when the page is today or
 * one of the two days after it. initView sets up a three-column grid. loadData then calls
 * updateView, which fills the summary texts, the life calendar and six detail cells from the
 * fields the factory set. Each time the page becomes visible, recordRefresh loads a native ad,
 * whose show and close callbacks add or remove the ad container's spacing.
 */
package com.tornebex.weather.live.ui.fragments

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.tornebex.common.ext.dp
import app.fly.navigation.ext.navigateUp
import com.tornebex.common.ext.setupRecyclerView
import com.tornebex.weather.live.R
import com.tornebex.weather.live.data.bean.ChannelEntity
import com.tornebex.weather.live.data.bean.DailyEntity
import com.tornebex.weather.live.data.bean.WeatherDescribeResponse
import com.tornebex.weather.live.data.bean.WeatherResponse
import com.tornebex.weather.live.databinding.FragmentDay15ChildBinding
import com.tornebex.weather.live.ui.adapter.WeatherDescribeAdapter
import com.tornebex.weather.live.ui.base.BaseFragment
import com.tornebex.weather.live.utils.showOtherNativeAd
import com.blankj.utilcode.util.TimeUtils
import com.tiamosu.databinding.delegate.viewBinding
import com.tiamosu.databinding.page.DataBindingConfig
import app.media.getAqiAppraisal
import app.media.getChannelTip
import app.media.getTemWithCelsius
import app.media.getWeatherTip
import app.media.getWindDirection
import app.media.getWindSpeedWithUnit
import ui.statusbar.StatusBarConfig
import util.ext.formatNumber

class Day15ChildFragment : BaseFragment() {

    companion object {
        fun newInstance(weatherResponse: WeatherResponse?, position: Int): Day15ChildFragment {
            return Day15ChildFragment().apply {
                // getOrNull gives null when position is outside the daily list, and updateView
                // then leaves the page unfilled.
                this.dailyEntity = weatherResponse?.daily?.getOrNull(position)
                // Only today and the next two days have a channel list (the daily list starts with
                // yesterday); other pages get null, so their UV cell shows "-".
                val today = weatherResponse?.daily?.indexOfFirst { TimeUtils.isToday(it.time * 1000) } ?: 0
                // For example, if daily[1] is today and position is 3, the offset is 2 and
                // channel3 is picked. If no entry is today, indexOfFirst returns -1 and the page
                // gets null. If daily itself is null, today falls back to 0.
                this.channels = if (today < 0) null else when (position - today) {
                    0 -> weatherResponse?.channel
                    1 -> weatherResponse?.channel2
                    2 -> weatherResponse?.channel3
                    else -> null
                }
            }
        }
    }

    /**
     * Set only by newInstance and read by updateView.
     */
    private var dailyEntity: DailyEntity? = null
    private var channels: List<ChannelEntity>? = null

    private val dataBinding by viewBinding<FragmentDay15ChildBinding>()
    private val adapter by lazy { WeatherDescribeAdapter() }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_day_15_child)
    }

    override fun loadData() {
        super.loadData()

        updateView()
    }

    override fun initView(rootView: View?) {
        // Three spans lay the six detail cells out as two rows of three. Nested scrolling is off,
        // so the grid moves with its scrolling parent.
        dataBinding.day15ChildRecycler.setupRecyclerView(
            layoutManager = GridLayoutManager(context, 3),
            adapter = adapter,
            isNestedScrollingEnabled = false,
        )
    }

    override fun onFlySupportVisible() {
        super.onFlySupportVisible()
        // Runs on every visibility change, so a new ad load starts each time the page is shown
        // again.
        recordRefresh()
    }

    override fun recordRefresh() {
        super.recordRefresh()

        loadNativeAd()
    }

    /**
     * 加载原生广告
     */
    private fun loadNativeAd() {
        // Ads load only when StatusBarConfig.isImmersive is true. Otherwise the container's
        // padding and margin are left unchanged.
        if (StatusBarConfig.isImmersive.not()) return

        val containerAd = dataBinding.day15ChildContainerAd
        containerAd.showOtherNativeAd(owner = this) {
            // Gives a shown ad 10dp of padding and top margin. The layoutParams are assigned back
            // so the new margin takes effect.
            onAdShow = {
                val padding = 10.dp
                containerAd.setPadding(padding, padding, padding, padding)
                (containerAd.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                    it.topMargin = padding
                    containerAd.layoutParams = it
                }
            }
            // Sets padding and top margin back to zero, so a closed ad leaves no spacing behind.
            onAdClose = {
                containerAd.setPadding(0, 0, 0, 0)
                (containerAd.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                    it.topMargin = 0
                    containerAd.layoutParams = it
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateView() {
        val entity = dailyEntity ?: return

        dataBinding.apply {
            day15ChildTvSkycon.text = entity.skycon.getWeatherTip()
            day15ChildTvWeatherTem.text =
                entity.ltemp.getTemWithCelsius() + "~" +
                    entity.htemp.getTemWithCelsius()
            day15ChildTvWind.text = entity.windDirection.getWindDirection() + " " +
                entity.windSpeed.getWindSpeedWithUnit()

            // entity.time is in seconds, so it is multiplied by 1000 to get milliseconds. Picking
            // a date stores it in the shared view model, asks for a tab jump to CalendarFragment
            // and navigates up to mainFragment.
            lifeCalendarView.updateView(TimeUtils.millis2Date(entity.time * 1000)) {
                sharedViewModel.calendarChanged.value = it
                sharedViewModel.tabJump.value = CalendarFragment::class.java
                navigateUp(destinationId = R.id.mainFragment)
            }

            val list = mutableListOf<WeatherDescribeResponse>()
            list.add(WeatherDescribeResponse().apply {
                icon = R.drawable.daily_ic_pressure
                title = "气压"
                // Values above 99 are treated as pascals and shown in hectopascals, so 101325 is
                // shown as 1013 hPa. Values of 99 or less are shown as Pa.
                describe = if (entity.pres > 99) {
                    (entity.pres / 100).formatNumber(0, "hPa")
                } else {
                    entity.pres.formatNumber(0, "Pa")
                }
            })
            list.add(WeatherDescribeResponse().apply {
                icon = R.drawable.daily_ic_aqi
                title = "空气"
                describe = entity.aqi.getAqiAppraisal()
            })
            list.add(WeatherDescribeResponse().apply {
                icon = R.drawable.daily_ic_umbrella
                title = "降雨概率"
                describe = entity.forecast.formatNumber(unit = "%", isCutZero = true)
            })
            list.add(WeatherDescribeResponse().apply {
                icon = R.drawable.daily_ic_precipitation
                title = "降水强度"
                describe = entity.precipitation.formatNumber(unit = "mm", isCutZero = true)
            })
            list.add(WeatherDescribeResponse().apply {
                icon = R.drawable.daily_ic_visibility
                title = "能见度"
                describe = entity.visibility.formatNumber(unit = "km", isCutZero = true)
            })
            list.add(WeatherDescribeResponse().apply {
                icon = R.drawable.daily_ic_uv
                title = "紫外线"
                describe =
                    channels?.find { it.name == "UV index" }?.tip?.let { it.getChannelTip() } ?: "-"
            })

            // Replaces the adapter's contents with the freshly built cells on each call.
            adapter.setList(list)
        }
    }
}
