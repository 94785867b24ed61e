package com.tornebex.common.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

/**
 * Pages made of the given fragments; it sets itself on the pager. After the list changes,
 * setFragments shows the new one.
 */
class CustomFragmentStateAdapter(
    fragment: Fragment,
    viewPager: ViewPager2,
    private var fragments: List<Fragment>
) : FragmentStateAdapter(fragment) {

    init {
        viewPager.adapter = this
    }

    fun setFragments(fragments: List<Fragment>) {
        this.fragments = fragments
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemId(position: Int): Long = fragments[position].hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean = fragments.any { it.hashCode().toLong() == itemId }
}
