/*
 * Shows each lucky-draw history entry as a row with its title and its draw time, formatted as
 * month-day hour:minute.
 */
package com.tornebex.weather.live.ui.adapter

import com.tornebex.weather.live.R
import com.tornebex.weather.live.data.bean.LuckyDrawHistoryResponse
import com.tornebex.weather.live.databinding.ItemLuckyDrawHistoryBinding
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class LuckyDrawHistoryAdapter :
    BaseQuickAdapter<LuckyDrawHistoryResponse, BaseDataBindingHolder<ItemLuckyDrawHistoryBinding>>(R.layout.item_lucky_draw_history) {

    public override fun convert(
        holder: BaseDataBindingHolder<ItemLuckyDrawHistoryBinding>,
        item: LuckyDrawHistoryResponse
    ) {
        holder.dataBinding?.apply {
            luckyDrawHistoryTvTitle.text = item.title
            // drawTime is in seconds
            luckyDrawHistoryTvTime.text = TimeUtils.millis2String(item.drawTime * 1000, "MM-dd HH:mm")
        }
    }
}
