/*
 * Supplies the tab strip for the news pager, with one coloured title per tag and a fixed-width
 * underline indicator. Each title is added to the shared titleViews list, and the first one is
 * stored in titleViewRef, so that NewsPageChangeCallback can move the bold style when the page
 * changes.
 */
package com.tornebex.weather.live.ui.fragments

import android.content.Context
import android.widget.TextView
import com.tornebex.common.ext.setTextSizeWithUnit
import com.tornebex.common.ext.dp
import com.tornebex.common.ext.setBold
import com.tornebex.weather.live.R
import com.tornebex.weather.live.data.bean.TtNewsTagsResponse
import kotlin.jvm.internal.Ref
import util.ext.getColorRes
import lib.ui.core.ext.intervalClick
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class NewsIndicatorAdapter(
    private val fragment: WeatherChildFragment,
    private val tags: List<TtNewsTagsResponse>,
    private val titleViewRef: Ref.ObjectRef<TextView?>,
    private val titleViews: Lazy<ArrayList<TextView>>,
) : CommonNavigatorAdapter() {

    override fun getCount(): Int = tags.size

    override fun getIndicator(context: Context?): IPagerIndicator {
        return LinePagerIndicator(context).apply {
            setColors(getColorRes(R.color.color_1e1e1e))
            // MODE_EXACTLY makes the line use lineWidth, here 15dp, rather than the width of the
            // title.
            mode = LinePagerIndicator.MODE_EXACTLY
            lineHeight = 2f.dp.toFloat()
            lineWidth = 15f.dp.toFloat()
            yOffset = 5f.dp.toFloat()
        }
    }

    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        return ColorTransitionPagerTitleView(context).apply {
            // getOrNull leaves the text null instead of throwing when index is past the end of the
            // tag list.
            text = tags.getOrNull(index)?.name
            setTextSizeWithUnit(16f.dp)
            normalColor = getColorRes(R.color.color_9a9a9a)
            selectedColor = getColorRes(R.color.color_1e1e1e)

            // Only the title built at index 0 while the ref is still empty starts out bold. Titles
            // built later leave the ref unchanged.
            if (titleViewRef.element == null && index == 0) {
                titleViewRef.element = this
                setBold()
            }

            intervalClick {
                // Switches to the tapped page without smooth scrolling.
                fragment.dataBinding.weatherChildNewsVp.setCurrentItem(index, false)
            }
        }.also {
            // Views are appended in the order they are created, so list positions match pager
            // positions only when each index is built once and in order.
            titleViews.value.add(it)
        }
    }
}
