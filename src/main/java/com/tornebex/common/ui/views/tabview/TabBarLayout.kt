package com.tornebex.common.ui.views.tabview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewpager2.widget.ViewPager2

/**
 * The bottom tab bar: a row of TabBarItems; tapping one selects it and shows its page.
 */
class TabBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {
    private var viewPager: ViewPager2? = null
    private var items: List<TabBarItem> = emptyList()
    private var callbacks: Callbacks? = null

    fun setViewPager2(viewPager: ViewPager2) {
        this.viewPager = viewPager
    }

    fun setTabBarItem(items: List<TabBarItem>) {
        this.items = items
        items.forEachIndexed { index, item -> item.setOnClickListener { selectCurrentItem(index) } }
    }

    /**
     * Selects the tab and shows its page; a position without a tab does nothing.
     */
    fun selectCurrentItem(index: Int) {
        val item = items.getOrNull(index) ?: return
        items.forEach { it.isSelected = it == item }
        viewPager?.setCurrentItem(index, false)
        callbacks?.onItemSelected?.invoke(index, item)
    }

    fun setOnItemSelectedListener(block: Callbacks.() -> Unit) {
        callbacks = Callbacks().apply(block)
    }

    class Callbacks {
        var onItemSelected: ((index: Int, item: TabBarItem) -> Unit)? = null

        fun onItemSelected(onItemSelected: (index: Int, item: TabBarItem) -> Unit) {
            this.onItemSelected = onItemSelected
        }
    }
}
