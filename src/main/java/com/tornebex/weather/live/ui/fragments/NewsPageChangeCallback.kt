/*
 * Keeps the indicator position and the bold title in step with the news pager's selected page.
 */
package com.tornebex.weather.live.ui.fragments

import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.tornebex.common.ext.setBold
import kotlin.jvm.internal.Ref
import net.lucode.hackware.magicindicator.FragmentContainerHelper

class NewsPageChangeCallback(
    private val helper: FragmentContainerHelper,
    private val titleViews: Lazy<ArrayList<TextView>>,
    private val selectedView: Ref.ObjectRef<TextView?>,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // Passing false moves the indicator without a smooth-scroll animation.
        helper.handlePageSelected(position, false)

        // For example, moving from page 0 to page 2 bolds title 2, unbolds title 0 and stores
        // title 2. An unknown position, or the view that is already selected, changes nothing.
        titleViews.value.getOrNull(position)?.also {
            if (selectedView.element != it) {
                it.setBold()
                selectedView.element?.setBold(false)
                selectedView.element = it
            }
        }
    }
}
