/*
 * Tracks whether any part of a view is visible inside its parents' clipping, rechecking on every
 * global layout and scroll of its view tree and passing only changes to a single callback. attach
 * registers both listeners and detach removes them, clearing cached state so that the first check
 * after reattaching reports again. Nothing is checked until the next layout or scroll after
 * attach.
 */
package com.tornebex.common.ui.views

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import com.tornebex.common.ext.screenHeight
import com.tornebex.common.ext.screenWidth

/**
 * View 局部的可见区域
 */
class LocalVisibleDelegate(
    private val view: View
) : ViewTreeObserver.OnScrollChangedListener, ViewTreeObserver.OnGlobalLayoutListener {
    var isLocalVisible = false
        private set
    /**
     * Null until the first check, so the first result always reaches the callback.
     */
    private var lastVisible: Boolean? = null
    private var visibleCallback: ((Boolean) -> Unit)? = null
    /**
     * Reused as the output rect of getLocalVisibleRect on each check.
     */
    private val rect by lazy {
        Rect(0, 0, screenWidth(), screenHeight())
    }
    private var released = false

    private fun notifyVisibilityChanged() {
        if (released) return
        isLocalVisible = view.getLocalVisibleRect(rect)
        if (lastVisible == isLocalVisible) return
        lastVisible = isLocalVisible
        visibleCallback?.invoke(isLocalVisible)
    }

    override fun onGlobalLayout() {
        notifyVisibilityChanged()
    }

    override fun onScrollChanged() {
        notifyVisibilityChanged()
    }

    fun attach() {
        released = false
        val viewTreeObserver = view.viewTreeObserver
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.addOnGlobalLayoutListener(this)
            viewTreeObserver.addOnScrollChangedListener(this)
        }
    }

    fun detach() {
        released = true
        isLocalVisible = false
        lastVisible = null
        val viewTreeObserver = view.viewTreeObserver
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            viewTreeObserver.removeOnScrollChangedListener(this)
        }
    }

    fun setVisibleCallback(callback: (Boolean) -> Unit) {
        visibleCallback = callback
    }
}
