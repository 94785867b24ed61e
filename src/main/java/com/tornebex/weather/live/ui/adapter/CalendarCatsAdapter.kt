/*
 * Fills each calendar category row with its title and an icon loaded from the item's icon value.
 */
package com.tornebex.weather.live.ui.adapter

import com.tornebex.common.ext.loadImage
import com.tornebex.weather.live.R
import com.tornebex.weather.live.data.bean.CalendarCatsResponse
import com.tornebex.weather.live.databinding.ItemCalendarCatsBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class CalendarCatsAdapter :
    BaseQuickAdapter<CalendarCatsResponse, BaseDataBindingHolder<ItemCalendarCatsBinding>>(R.layout.item_calendar_cats) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemCalendarCatsBinding>,
        item: CalendarCatsResponse
    ) {
        // If the holder has no data binding, the safe call skips the block and the row is left
        // unbound.
        holder.dataBinding?.apply {
            calendarCatsTvTitle.text = item.title
            calendarCatsIvIcon.loadImage(item.icon)
        }
    }
}
