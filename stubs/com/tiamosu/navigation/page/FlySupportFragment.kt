// Stand-in for the tiamosu navigation FlySupportFragment: tracks whether the page is visible to the
// user (resumed, not hidden, inside a visible parent) and calls the visibility hooks.
package com.tiamosu.navigation.page

import androidx.fragment.app.Fragment

abstract class FlySupportFragment : Fragment() {
    private var supportVisible = false
    private var lazyLoaded = false

    fun isSupportVisible(): Boolean = supportVisible

    /** When true, [onLazyLoad] waits for the page to be visible; otherwise it runs at the first resume. */
    open fun isLazyLoad(): Boolean = false

    /** Runs once per view, the first time the page is loaded. */
    open fun onLazyLoad() {}

    /** Runs each time the page becomes visible. */
    open fun onFlySupportVisible() {}

    /** Runs each time the page stops being visible. */
    open fun onFlySupportInvisible() {}

    /** System back: return true when the page handled it. */
    open fun onBackPressed(): Boolean = false

    override fun onResume() {
        super.onResume()
        if (!isLazyLoad()) lazyLoad()
        dispatchVisible(!isHidden && (parentFragment as? FlySupportFragment)?.isSupportVisible() != false)
    }

    override fun onPause() {
        super.onPause()
        dispatchVisible(false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (isResumed) dispatchVisible(!hidden)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        lazyLoaded = false
    }

    private fun lazyLoad() {
        if (!lazyLoaded) {
            lazyLoaded = true
            onLazyLoad()
        }
    }

    private fun dispatchVisible(visible: Boolean) {
        if (supportVisible == visible) return
        supportVisible = visible
        if (visible) {
            lazyLoad()
            onFlySupportVisible()
        } else {
            onFlySupportInvisible()
        }
        childFragmentManager.fragments.forEach {
            if (it is FlySupportFragment && it.isResumed && !it.isHidden) it.dispatchVisible(visible)
        }
    }
}
