/*
 * Fills an hourly air-quality panel from one WeatherResponse. setData finds the highest hourly
 * AQI, picks a chart scale of 100 or 300 from it and shows that scale as text. It then builds one
 * item view per hour and groups runs of equal wind speed into labelled views. Last, it gives the
 * hourly list and item views to the hourly view, then gives the list and scale to the chart that
 * view exposes.
 */
package com.tornebex.weather.live.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.media.getWindSpeedWithUnit
import com.tornebex.weather.live.R
import com.tornebex.weather.live.data.bean.HourlyChildEntity
import com.tornebex.weather.live.data.bean.WeatherResponse
import com.tornebex.weather.live.databinding.ViewAqiWeatherBinding
import lib.view.binding.ext.inflateBinding
import java.util.ArrayList
import java.util.Collections

class AQIWeatherView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val dataBinding =
        inflateBinding<ViewAqiWeatherBinding>(R.layout.view_aqi_weather, this, true)!!

    private fun getMaxAqi(list: List<HourlyChildEntity>): Int {
        return if (list.isNotEmpty()) {
            // Picks the entry with the highest aqi and truncates it, so 87.6 gives 87; the empty
            // case returns 0 first because Collections.max throws on an empty list.
            val entity = Collections.max(list, AqiOrderComparator())
            entity.aqi.toInt()
        } else {
            0
        }
    }

    fun setData(weatherResponse: WeatherResponse) {
        val list = weatherResponse.hourly.list
        val maxAqi = getMaxAqi(list)
        // A peak of 120 gives 300, while a peak of 100 or an empty list gives 100.
        val validMaxAqi = if (maxAqi > 100) 300 else 100
        dataBinding.aqiWeatherTvMax.text = validMaxAqi.toString()

        // 1.风向和风级
        val weatherTexts = arrayListOf<View>()
        for (i in list.indices) {
            weatherTexts.add(dataBinding.aqiWeatherHourlyView.createItemView(i, list[i]))
        }

        // 2.风速
        val windList = arrayListOf<ArrayList<Double>>()
        var tempWinList: ArrayList<Double>? = null
        // Consecutive equal speeds share one run, so speeds 3, 3, 5, 3 become runs [3, 3], [5],
        // [3]; tempWinList always holds the current run.
        for (i in list.indices) {
            val entity = list[i]
            if (i == 0) {
                tempWinList = arrayListOf()
                tempWinList.add(entity.windSpeed)
                windList.add(tempWinList)
            } else {
                val lastEntity = list[i - 1]
                if (entity.windSpeed == lastEntity.windSpeed) {
                    tempWinList!!.add(entity.windSpeed)
                } else {
                    tempWinList = arrayListOf()
                    tempWinList.add(entity.windSpeed)
                    windList.add(tempWinList)
                }
            }
        }

        val windTexts = arrayListOf<View>()
        for (i in windList.indices) {
            val view = View.inflate(context, R.layout.view_wind_layout, null)
            val windText = view.findViewById<TextView>(R.id.aqi_wind)
            // Each run shows its first speed, which equals every speed in that run.
            windText?.text = windList[i].getOrNull(0)?.getWindSpeedWithUnit()
            windTexts.add(view)
        }

        // 3.显示和加载 空气质量的表格
        dataBinding.aqiWeatherHourlyView.setSend(false)
        dataBinding.aqiWeatherHourlyView.setData(weatherResponse.hourly.list, weatherTexts)

        // 4.加载chart
        dataBinding.aqiWeatherHourlyView.aqiHourlyChat.setData(weatherResponse.hourly.list, validMaxAqi)
    }

    // 集合排序类
    class AqiOrderComparator : Comparator<HourlyChildEntity> {
        override fun compare(o1: HourlyChildEntity, o2: HourlyChildEntity): Int {
            var result: Int = 0

            // Orders entries by ascending aqi, with equal values comparing as 0.
            if (o1.aqi == o2.aqi) {
                result = 0
            } else if (o1.aqi > o2.aqi) {
                result = 1
            } else {
                result = -1
            }

            return result
        }
    }
}
