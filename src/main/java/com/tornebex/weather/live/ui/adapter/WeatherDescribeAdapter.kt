/*
 * Fills each data-bound weather description row with an icon loaded from the item's icon value,
 * its title and its describe text.
 */
package com.tornebex.weather.live.ui.adapter

import com.tornebex.common.ext.loadImage
import com.tornebex.weather.live.R
import com.tornebex.weather.live.data.bean.WeatherDescribeResponse
import com.tornebex.weather.live.databinding.ItemWeatherDescribeBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * 天气描述
 */
class WeatherDescribeAdapter :
    BaseQuickAdapter<WeatherDescribeResponse, BaseDataBindingHolder<ItemWeatherDescribeBinding>>(
        R.layout.item_weather_describe
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemWeatherDescribeBinding>,
        item: WeatherDescribeResponse
    ) {
        // When the holder has no binding, nothing is set, and a recycled row keeps whatever it
        // showed before.
        holder.dataBinding?.run {
            weatherDescriptionIcon.loadImage(item.icon)
            weatherDescriptionTvTitle.text = item.title
            weatherDescriptionTvDescribe.text = item.describe
        }
    }
}
