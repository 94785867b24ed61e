/*
 * Renders one WeatherResponse into the views of a WeatherChildFragment host when invoked as a
 * plain () -> Unit. It first has the host refresh daily data and load lazily, clears autoRefresh,
 * stores the current skycon in WeatherCache and sets the background index, then publishes the
 * host's hash code to the shared view model. After that it fills each card in order: warning
 * ticker, AQI card, temperature and tip, rain icon and minute chart, today and tomorrow details,
 * hourly and daily forecasts, life channels, and the warning image. A card whose data is empty or
 * out of range is hidden instead of filled.
 */
package com.tornebex.weather.live.ui.fragments

import androidx.core.view.isVisible
import com.tornebex.common.ext.loadImage
import com.tornebex.weather.live.R
import com.tornebex.weather.live.data.bean.WeatherResponse
import com.tornebex.weather.live.ext.jumpTo15Day
import com.tornebex.weather.live.ext.jumpToLife
import com.tornebex.weather.live.ext.openUrlByAction
import com.tornebex.weather.live.utils.AgentEvent
import com.blankj.utilcode.util.TimeUtils
import lib.ui.core.ext.intervalClick
import app.weather.WeatherCache
import app.media.getAqiAppraisal
import app.media.getAqiCornersBg
import app.media.getAqiIcon
import app.media.getAqiLevelBg
import app.media.getTemWithCelsius
import app.media.getTemWithNoUnit
import app.media.getTemWithUnit
import app.media.getWarningName
import app.media.getWeatherBgPic
import app.media.getWeatherIcon
import app.media.getWeatherTip

class UpdateWeatherLambda(
    val host: WeatherChildFragment,
    private val response: WeatherResponse,
) : () -> Unit {
    override fun invoke() {
        host.refreshDailyOf()
        //当数据请求结束后，进行渲染
        host.loadLazily()
        host.autoRefresh = false
        val currently = response.cur
        WeatherCache.locationKey = currently.skycon
        host.currentIndex = currently.skycon.getWeatherBgPic()
        host.sharedViewModel.fragmentHashLiveData.value = host.hashCode()
        //预警信息
        host.getBindingOf().weatherChildLlWarning.let {
            // The warning row shows only when at least one alert exists, so an empty list also
            // skips the ticker setup.
            it.isVisible = response.alerts.isNotEmpty()
            if (it.isVisible) {//根据后台返回的状态码显示预警信息
                // Both lists are filled in the same loop, so the description at index i matches
                // the code at index i when UpdateWeatherStart receives them.
                val warningListCode = arrayListOf<String>()
                val warningListDescription = arrayListOf<CharSequence>()
                response.alerts.forEach {
                    warningListCode.add(it.code)
                    warningListDescription.add(it.code.getWarningName())
                }
                host.getBindingOf().weatherChildTvWarning.let {
                    it.setTextList(warningListDescription)
                    it.run { setScrollTime(500L, 1000L); startScroll() }
                    it.setAutoScrollStart(UpdateWeatherStart(warningListDescription,
                        warningListCode,
                        this))
                }
            }
        }
        //请求接口返回的aqi值在有效范围内，才进行空气质量卡片信息填充
        host.getBindingOf().weatherChildLlAqi.let {
            // An aqi of zero or below is treated as invalid, so 0 hides the card and 57.6 shows
            // it.
            it.isVisible = currently.aqi > 0
            if (it.isVisible) {
                //空气质量卡片
                host.getBindingOf().weatherChildLlAqi.setBackgroundResource(currently.aqi.getAqiCornersBg())
                // toInt truncates, so an aqi of 57.6 shows as "57" followed by the appraisal text.
                host.getBindingOf().weatherChildTvAqi.text =
                    "${currently.aqi.toInt()} ${currently.aqi.getAqiAppraisal()}"
                host.getBindingOf().weatherChildIvAqi.loadImage(currently.aqi.getAqiIcon())
            }
        }
        //温度
        host.getBindingOf().weatherChildTvTem.text =
            currently.temperature.getTemWithCelsius()
        //指数的文字
        host.getBindingOf().weatherChildTvTip.text = currently.skycon.getWeatherTip()
        host.updateParentTemperatureOf()
        //风向和风速
        host.updateWindTextOf()
        // Any minute value above zero counts as rain now; an empty list gives false, which shows
        // the closed umbrella and hides the chart.
        val minutely = response.minutely.any {
            it > 0
        }//分钟级降水的值大于0，说现在就是下雨了。
        host.getBindingOf().weatherChildIvRainDesIcon.loadImage(if (minutely) R.drawable.weather_umbrella else R.drawable.weather_closeumbrella)
        host.getBindingOf().weatherChildTvRainDes.text = currently.desc
        //分钟级别降水量
        host.getBindingOf().weatherChildViewRainChart.let {
            it.isVisible = minutely
            if (it.isVisible) {
                it.setData(this.response.minutely)
            }
        }
        //近两天的各种详细指数
        val today = response.daily.indexOfFirst { TimeUtils.isToday(it.time * 1000) }
        // getOrNull(-1) is null, so the today card is left as it was when no entry matches.
        response.daily.getOrNull(today)?.let {
            host.getBindingOf().weatherChildTvTodayAqi.text = it.aqi.getAqiAppraisal()
            host.getBindingOf().weatherChildTvTodayAqi.setBackgroundResource(it.aqi.getAqiLevelBg())
            host.getBindingOf().weatherChildTvTodayTem.text =
                "${it.ltemp.getTemWithNoUnit()}/${
                    it.htemp.getTemWithUnit()
                }"
            host.getBindingOf().weatherChildTvTodayStatus.text = it.skycon.getWeatherTip()
            host.getBindingOf().weatherChildIvTodayStatusIcon.loadImage(it.skycon.getWeatherIcon())
        }
        // The takeIf guard keeps -1 from becoming index 0; tomorrow is the entry right after
        // today, and nothing is filled if today is the last entry.
        today.takeIf { it >= 0 }?.let { response.daily.getOrNull(it + 1) }?.let {
            host.getBindingOf().weatherChildTvTomorrowAqi.text =
                it.aqi.getAqiAppraisal()
            host.getBindingOf().weatherChildTvTomorrowAqi.setBackgroundResource(it.aqi.getAqiLevelBg())
            host.getBindingOf().weatherChildTvTomorrowTem.text =
                "${it.ltemp.getTemWithNoUnit()}/${
                    it.htemp.getTemWithUnit()
                }"
            host.getBindingOf().weatherChildTvTomorrowStatus.text = it.skycon.getWeatherTip()
            host.getBindingOf().weatherChildIvTomorrowStatusIcon.loadImage(it.skycon.getWeatherIcon())
        }
        //每日天气预报渲染
        host.getBindingOf().weatherChildViewHourlyWeather.setData(response) {
            // 取第一个属于今天的条目的时间
            val time = response.daily.firstOrNull {
                // When no daily entry is today the time falls back to 0.
                TimeUtils.isToday(it.time * 1000)
            }?.time ?: 0L
            host.jumpTo15Day(response, host.location, time)
        }/*点击15天跳转到详情界面*/
        //点击后跳转到15天详情界面
        host.getBindingOf().weatherChildViewDailyWeather.bindWeather(response) {
            AgentEvent.trackEvent10184()
            // The clicked position indexes response.daily, and a position outside it passes 0 as
            // the time.
            val time = response.daily.getOrNull(it)?.time
            host.jumpTo15Day(response, host.location, time ?: 0)
        }
        // This event fires on every render in which any channel has type 2, whether or not it is
        // clicked.
        if (response.channel.any {
                it.type == 2
            }) {
            AgentEvent.trackEvent10080()
        }
        host.getBindingOf().weatherChildViewLife.setData(response, {
            // A position outside the channel list ends the click; type 1 opens the life screen at
            // that position, type 2 opens the channel link, and other types do nothing.
            val channel = response.channel.getOrNull(it) ?: return@setData
            when (channel.type) {
                1 -> host.jumpToLife(response, host.location, it)
                2 -> {
                    openUrlByAction(channel.action, channel.href, channel.title2)
                    AgentEvent.trackEvent10081()
                }
            }
        }) {
            // The second callback publishes the calendar value and then asks the shared model to
            // switch to the CalendarFragment tab.
            host.sharedViewModel.calendarChanged.value = it
            host.sharedViewModel.tabJump.value = CalendarFragment::class.java
        }/*天气配图预警*/
        // Only the first warning entry is used, and the image view hides when the list is empty or
        // its img is null or blank.
        val warningImg = response.warning.getOrNull(0)
        host.getBindingOf().weatherChildIvWarningImg.let {
            it.isVisible = !warningImg?.img.isNullOrBlank()
            if (it.isVisible) {
                it.loadImage(warningImg?.img)
                it.intervalClick(block = WarningClickListener(warningImg))
            }
        }
    }
}
