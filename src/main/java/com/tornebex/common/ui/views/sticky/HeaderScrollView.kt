package com.tornebex.common.ui.views.sticky

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * A scroll view whose last section (the news) sticks at the top once scrolled fully into view;
 * while it sticks, the lists inside it scroll.
 */
class HeaderScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NestedScrollView(context, attrs) {
    private var stickyMode = false
    private var stickyFixed = false
    private var stickyFixedListener: ((isFixed: Boolean) -> Unit)? = null

    fun setStickyMode(stickyMode: Boolean) {
        this.stickyMode = stickyMode
    }

    fun setStickyFixedListener(listener: (isFixed: Boolean) -> Unit) {
        stickyFixedListener = listener
    }

    fun isStickyFixed(): Boolean = stickyFixed

    /**
     * Back to the top.
     */
    fun scrollTo(animation: Boolean) {
        if (animation) smoothScrollTo(0, 0) else scrollTo(0, 0)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        val fixed = stickyMode && !canScrollVertically(1)
        if (fixed != stickyFixed) {
            stickyFixed = fixed
            stickyFixedListener?.invoke(fixed)
        }
    }
}
