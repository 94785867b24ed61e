/*
 * Binds each HourlyChildEntity to an hourly forecast cell showing a time label, a weather icon
 * from skycon, the temperature with its unit, and a forecast percentage.
 */
package com.tornebex.weather.live.ui.adapter

import util.ext.formatNumber
import app.media.getTemWithUnit
import app.media.getWeatherIcon
import com.tornebex.common.ext.loadImage
import com.tornebex.weather.live.R
import com.tornebex.weather.live.data.bean.HourlyChildEntity
import com.tornebex.weather.live.databinding.ItemHourlyWeatherBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.blankj.utilcode.util.TimeUtils

class HourlyAdapter :
    BaseQuickAdapter<HourlyChildEntity, BaseDataBindingHolder<ItemHourlyWeatherBinding>>(R.layout.item_hourly_weather) {


    override fun convert(
        holder: BaseDataBindingHolder<ItemHourlyWeatherBinding>,
        item: HourlyChildEntity
    ) {
        holder.dataBinding?.apply {
            // The first laid-out position reads "现在" (now). Other cells treat item.time as
            // seconds, multiply it by 1000 to get milliseconds and format it as HH:mm; for
            // example, 3600 becomes 3,600,000 ms before formatting.
            val time = if (holder.layoutPosition == 0) "现在" else TimeUtils.millis2String(
                (item.time) * 1000,
                "HH:mm"
            )
            hourlyWeatherTvTime.text = time

            // The forecast text is shown only when the value is above 0.0; zero or a negative
            // value clears the text.
            val desc = if (item.forecast > 0.0) item.forecast.formatNumber(0, "%") else ""

            hourlyWeatherTvForecast.text = desc
            hourlyWeatherIvIcon.loadImage(item.skycon.getWeatherIcon())
            hourlyWeatherTvTem.text =
                item.temperature.getTemWithUnit()

        }
    }
}
