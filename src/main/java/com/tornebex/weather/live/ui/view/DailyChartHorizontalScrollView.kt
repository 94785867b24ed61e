/*
 * A HorizontalScrollView that neither intercepts nor handles touch events, so finger drags never
 * scroll it and every touch is left to its children or parent; it still scrolls when moved from
 * code.
 */
package com.tornebex.weather.live.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView

class DailyChartHorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(
    context,
    attrs,
    defStyleAttr
) {

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }
}
