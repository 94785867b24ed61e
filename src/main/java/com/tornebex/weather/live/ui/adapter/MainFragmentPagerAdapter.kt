/*
 * Feeds a ViewPager with fragments that stay in the FragmentManager. A page that leaves is hidden,
 * and when it returns it is found again by a tag built from the container id and getItemId. Every
 * add, show, hide and remove goes into one transaction, which is opened lazily and committed in
 * finishUpdate. setPrimaryItem moves menu visibility and the user-visible hint to the current
 * page.
 */
package com.tornebex.weather.live.ui.adapter

import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.viewpager.widget.PagerAdapter

abstract class MainFragmentPagerAdapter(
    private val mFragmentManager: FragmentManager
) : PagerAdapter() {
    private var curTransaction: FragmentTransaction? = null
    private var currentPrimaryItem: Fragment? = null
    /**
     * Called only when no fragment with the page's tag exists; it must return non-null or
     * instantiateItem throws.
     */
    abstract fun getItem(position: Int): Fragment?

    abstract fun getItemId(position: Int): Long
    override fun startUpdate(container: ViewGroup) {}

    /**
     * The removal waits in the shared transaction until the next finishUpdate commits it.
     */
    fun removeFragment(fragment: Fragment?) {
        if (curTransaction == null) {
            curTransaction = mFragmentManager.beginTransaction()
        }
        curTransaction!!.remove(fragment!!)
    }

    // Pages are only hidden here, not removed
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        if (curTransaction == null) {
            curTransaction = mFragmentManager.beginTransaction()
        }
        curTransaction?.hide(`object` as Fragment)
    }

    override fun finishUpdate(container: ViewGroup) {
        try{
            if (curTransaction != null) {
                // Allowing state loss avoids a throw when the pager updates after state was saved,
                // and executePendingTransactions applies the commit at once.
                curTransaction?.commitAllowingStateLoss()
                curTransaction = null
                mFragmentManager.executePendingTransactions()
            }
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    override fun getItemPosition(`object`: Any): Int {
        // Every page counts as changed, so notifyDataSetChanged re-creates all of them, and
        // instantiateItem finds each one again by its tag.
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        if (curTransaction == null) {
            curTransaction = mFragmentManager.beginTransaction()
        }
        val itemId = getItemId(position)
        // For container id 100 and item id 3 the tag is android:switcher:100:3, so item ids must
        // differ between pages.
        val tag = buildTag(container.id, itemId)
        var fragment = mFragmentManager.findFragmentByTag(tag)
        if (fragment != null) {
            curTransaction?.show(fragment)
        } else {
            fragment = getItem(position)
            curTransaction?.add(
                container.id, fragment!!,
                buildTag(container.id, itemId)
            )
        }
        // Pages other than the current one start with menu and hint off; setPrimaryItem turns them
        // on.
        if (fragment != currentPrimaryItem) {
            fragment?.setMenuVisibility(false)
            fragment?.setUserVisibleHint(false)
        }
        return fragment!!
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return (`object` as Fragment).view === view
    }

    override fun saveState(): Parcelable? {
        return null
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        val fragment = `object` as Fragment
        if (fragment !== currentPrimaryItem) {
            currentPrimaryItem?.setMenuVisibility(false)
            currentPrimaryItem?.setUserVisibleHint(false)
            fragment.setMenuVisibility(true)
            fragment.setUserVisibleHint(true)
            currentPrimaryItem = fragment
        }
    }

    companion object {
        private fun buildTag(viewId: Int, id: Long): String {
            return "android:switcher:$viewId:$id"
        }
    }
}
