/*
 * Binds each ChannelEntity to an item_life_weather row. convert fills one icon and two text views,
 * taking them either from lookups keyed on the channel's name and tip, or from the entry's own
 * fields, depending on its type.
 */
package com.tornebex.weather.live.ui.adapter

import app.media.getChannelIcon
import app.media.getChannelTip
import app.media.getChannelTitle
import com.tornebex.common.ext.loadImage
import com.tornebex.weather.live.R
import com.tornebex.weather.live.data.bean.ChannelEntity
import com.tornebex.weather.live.databinding.ItemLifeWeatherBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class LifeWeatherAdapter :
    BaseQuickAdapter<ChannelEntity, BaseDataBindingHolder<ItemLifeWeatherBinding>>(R.layout.item_life_weather) {

    public override fun convert(holder: BaseDataBindingHolder<ItemLifeWeatherBinding>, item: ChannelEntity) {
        // When the holder has no data binding, nothing is set.
        holder.dataBinding?.apply {
            // type 1: icon, title and tip are resolved from the channel's name and tip
            if (item.type == 1) {
                lifeWeatherIvIcon.loadImage(item.name.getChannelIcon())
                lifeWeatherTvTitle.text = item.name.getChannelTitle()
                lifeWeatherTvTip.text = item.tip.getChannelTip()
            }
            // type 2: the entry carries its own icon and titles
            else if (item.type == 2) {
                lifeWeatherIvIcon.loadImage(item.icon)
                // The fields cross over: title2 fills the title view and title1 fills the tip
                // view.
                lifeWeatherTvTitle.text = item.title2
                lifeWeatherTvTip.text = item.title1
            }
        }
    }


}
