/*
 * Serves a fixed list of fragments to a pager through MainFragmentPagerAdapter, taking the count,
 * each item and each id from that list by position.
 */
package com.tornebex.weather.live.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class CommonFragmentAdapter(
    private var fragments: List<Fragment>,
    fm: FragmentManager
) : MainFragmentPagerAdapter(fm) {

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        if (position >= 0 && position < fragments.size) {
            return fragments[position]
        }
        // A position out of range returns a new empty Fragment instead of throwing.
        return Fragment()
    }

    override fun getItemId(position: Int): Long {
        return if (position >= 0 && position < fragments.size) {
            // Ids come from the fragment's hashCode. Out of range, the adapter's own hashCode is
            // used.
            fragments[position].hashCode().toLong()
        } else {
            hashCode().toLong()
        }
    }

}
