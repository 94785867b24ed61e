package com.tornebex.weather.live.ui.adapter

import android.view.View
import androidx.core.view.isVisible
import app.media.DateHelper
import app.media.WeatherDisplay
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

            // Every branch sets both background and alpha, so a recycled row never keeps the
            // dimming or highlight of a previous "昨天" or "今天" row.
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
            // Daytime text and icon use uppic. The nighttime ones below use downpic.
            dailyWeatherTvDayWeather.text = WeatherDisplay.getWeatherTip(item.uppic)
            dailyWeatherIvDayWeather.loadImage(WeatherDisplay.getWeatherIcon(item.uppic))
            dailyWeatherTvHighTem.text = WeatherDisplay.getTemperatureCelsiusText(item.htemp)
            dailyWeatherTvLowTem.text = WeatherDisplay.getTemperatureCelsiusText(item.ltemp)
            dailyWeatherIvNightWeather.loadImage(WeatherDisplay.getWeatherIcon(item.downpic))
            dailyWeatherTvNightWeather.text = WeatherDisplay.getWeatherTip(item.downpic)
            dailyWeatherTvWindOri.text = WeatherDisplay.getWindDirectionText(item.windDirection)
            dailyWeatherTvWindLevel.text = WeatherDisplay.getWindSpeedWithUnit(item.windSpeed)
            // An aqi of exactly 0.0 hides the air-quality badge.
            dailyWeatherTvAirLevel.visibility = if (item.aqi != 0.0) View.VISIBLE else View.GONE

            // Text and background are set only while the badge is visible. A hidden badge keeps
            // whatever it showed before.
            if (dailyWeatherTvAirLevel.isVisible) {
                dailyWeatherTvAirLevel.text = WeatherDisplay.getAqiAppraisal(item.aqi)
                dailyWeatherTvAirLevel.setBackgroundResource(WeatherDisplay.getAqiLevelBg(item.aqi))
            }
        }
    }
}
