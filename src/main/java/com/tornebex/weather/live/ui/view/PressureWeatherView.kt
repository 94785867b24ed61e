/*
 * Fills a weather panel with sunrise, sunset, wind, air pressure and a sun-progress arc from one
 * WeatherResponse. setData stores the response so updateWind can later redraw only the wind text
 * from it. Before setData, updateWind does nothing.
 */
package com.tornebex.weather.live.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tornebex.weather.live.R
import com.tornebex.weather.live.data.bean.WeatherResponse
import com.tornebex.weather.live.databinding.LayoutPressureWeatherBinding
import util.ext.formatNumber
import app.media.getWindDirection
import app.media.getWindSpeedWithUnit
import lib.view.binding.ext.inflateBinding
import com.blankj.utilcode.util.TimeUtils

class PressureWeatherView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
  private val dataBinding = inflateBinding<LayoutPressureWeatherBinding>(
    R.layout.layout_pressure_weather,
    this,
    true
  )!!

  private var weather: WeatherResponse? = null

  @SuppressLint("SetTextI18n")
  fun updateWind() {
    weather?.cur?.let {
      dataBinding.pressureWeatherTvWind.text = "${it.windDirection.getWindDirection()}\n${it.windSpeed.getWindSpeedWithUnit()}"
    }

  }

  @SuppressLint("SetTextI18n")
  fun setData(response: WeatherResponse) {
    weather = response
    dataBinding.pressureWeatherTvSunUp.text = "日出 ${response.hourly.sunup}"
    dataBinding.pressureWeatherTvSunDown.text = "日落 ${response.hourly.sundown}"
    val cur = response.cur

    updateWind()
    // Values above 99 are divided by 100 and shown with the 百帕 unit; smaller ones keep the 帕 unit.
    val pressure = if (cur.pres > 99) {
      (cur.pres / 100).formatNumber(0, "百帕")
    } else {
      cur.pres.formatNumber(0, "帕")
    }
    dataBinding.pressureWeatherTvAirPressure.text = "气压\n${pressure}"

    try {
      val sunup = response.hourly.sunup
      // 以分钟为单位计算时间差
      val sameDay = TimeUtils.getTimeSpan(
        response.hourly.sundown,
        sunup,
        TimeUtils.getSafeDateFormat("HH:mm"),
        60000
      )
      // timestamp is multiplied by 1000 to make milliseconds, then cut to HH:mm so it matches the
      // sunrise format.
      val today = TimeUtils.millis2String(response.timestamp * 1000, "HH:mm")
      val diffToday = TimeUtils.getTimeSpan(
        today,
        sunup,
        TimeUtils.getSafeDateFormat("HH:mm"),
        60000
      )
      // Example: sunrise 06:00, sunset 18:00, now 12:00 gives 360 / 720 × 100 = 50.
      val process: Float = diffToday.toFloat() / sameDay.toFloat() * 100f
      dataBinding.pressureWeatherSunView.updateProgress(process)
    } catch (e: Exception) {
    }
  }
}
