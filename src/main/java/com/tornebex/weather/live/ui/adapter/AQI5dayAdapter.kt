/*
 * Binds each DailyEntity into one row of a five-day air-quality list. DateHelper turns item.time
 * into the day label and date text, and the aqi value gives both the appraisal text and its
 * background drawable. The day label also sets the row's look, dimming yesterday and showing a
 * marker view only for today.
 */
package com.tornebex.weather.live.ui.adapter

import androidx.core.view.isVisible
import app.media.DateHelper
import app.media.getAqiAppraisal
import app.media.getAqiLevelBg
import com.tornebex.weather.live.R
import com.tornebex.weather.live.data.bean.DailyEntity
import com.tornebex.weather.live.databinding.ItemAqi5dayBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class AQI5dayAdapter :
    BaseQuickAdapter<DailyEntity, BaseDataBindingHolder<ItemAqi5dayBinding>>(R.layout.item_aqi_5day) {


    override fun convert(holder: BaseDataBindingHolder<ItemAqi5dayBinding>, item: DailyEntity) {
        holder.dataBinding?.apply {
            aqi5dayDay.text = DateHelper.getDayLabel(item.time)
            aqi5dayDate.text = DateHelper.getDateText(item.time)
            aqiTvAirLevel.text = item.aqi.getAqiAppraisal()
            aqiTvAirLevel.setBackgroundResource(item.aqi.getAqiLevelBg())

            // Both branches set alpha because rows are recycled: without the reset to 1, a reused
            // yesterday row would stay half-transparent. 昨天 is yesterday.
            if (DateHelper.getDayLabel(item.time) == "昨天") {
                aqi5dayCl.alpha = 0.5f
            } else {
                aqi5dayCl.alpha = 1f
            }

            // The marker shows only when the label is 今天 (today).
            aqi5dayView.isVisible = DateHelper.getDayLabel(item.time) == "今天"
        }
    }
}
