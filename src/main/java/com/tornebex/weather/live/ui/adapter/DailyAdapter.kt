/*
 * Binds one DailyEntity per row of the daily forecast list. Each row shows the DateHelper day
 * label and date, daytime weather from uppic and night weather from downpic, high and low
 * temperature, wind direction and speed, and an AQI badge. The day label also sets the style of
 * the row container.
 */
package com.tornebex.weather.live.ui.adapter

import android.view.View
import androidx.core.view.isVisible
import app.media.DateHelper
import app.media.getAqiAppraisal
import app.media.getAqiLevelBg
import app.media.getTemWithCelsius
import app.media.getWeatherIcon
import app.media.getWeatherTip
import app.media.getWindDirection
import app.media.getWindSpeedWithUnit
import com.tornebex.common.ext.loadImage
import com.tornebex.weather.live.R
import com.tornebex.weather.live.data.bean.DailyEntity
import com.tornebex.weather.live.databinding.ItemDailyWeatherBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class DailyAdapter :
    BaseQuickAdapter<DailyEntity, BaseDataBindingHolder<ItemDailyWeatherBinding>>(R.layout.item_daily_weather) {


    override fun convert(holder: BaseDataBindingHolder<ItemDailyWeatherBinding>, item: DailyEntity) {
        holder.dataBinding?.apply {
            val week = DateHelper.getDayLabel(item.time)
            dailyWeatherTvWeek.text = week

            // Every branch sets both background and alpha, because recycled rows would otherwise
            // keep a previous day's style. Yesterday (昨天) is dimmed to 0.5 with no background.
            // Today (今天) gets the rounded highlight shape at full alpha. Any other label is plain
            // at full alpha.
            when (week) {
                "昨天" -> {
                    futureLlContainer.background = null
                    futureLlContainer.alpha = 0.5f
                }
                "今天" -> {
                    futureLlContainer.setBackgroundResource(R.drawable.shape_corners_8pt_f5fdff)
                    futureLlContainer.alpha = 1f
                }
                else -> {
                    futureLlContainer.background = null
                    futureLlContainer.alpha = 1f
                }
            }
            dailyWeatherTvDate.text = DateHelper.getDateText(item.time)
            dailyWeatherTvDayWeather.text = item.uppic.getWeatherTip()
            dailyWeatherIvDayWeather.loadImage(item.uppic.getWeatherIcon())
            dailyWeatherTvHighTem.text = item.htemp.getTemWithCelsius()
            dailyWeatherTvLowTem.text = item.ltemp.getTemWithCelsius()
            dailyWeatherIvNightWeather.loadImage(item.downpic.getWeatherIcon())
            dailyWeatherTvNightWeather.text = item.downpic.getWeatherTip()
            dailyWeatherTvWindOri.text = item.windDirection.getWindDirection()
            dailyWeatherTvWindLevel.text = item.windSpeed.getWindSpeedWithUnit()
            // An aqi of exactly 0.0 counts as no reading and hides the badge. For example, 0.0
            // hides it and 35.0 shows it.
            dailyWeatherTvAirLevel.visibility = if (item.aqi != 0.0) View.VISIBLE else View.GONE

            // Checks the visibility just set, so the badge's text and background are written only
            // when it is shown.
            if (dailyWeatherTvAirLevel.isVisible) {
                dailyWeatherTvAirLevel.text = item.aqi.getAqiAppraisal()
                dailyWeatherTvAirLevel.setBackgroundResource(item.aqi.getAqiLevelBg())
            }
        }
    }
}
