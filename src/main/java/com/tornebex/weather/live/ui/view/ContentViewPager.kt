/*
 * Sizes a ViewPager to its tallest page instead of to the height it is offered. Each child is
 * measured at its natural height, and the largest is passed to ViewPager as an exact height. The
 * offered height spec is kept when there are no children or none reports any height.
 */
package com.tornebex.weather.live.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class ContentViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var measuredHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // An UNSPECIFIED height lets each page report its full content height, unbounded by
            // the parent.
            child.measure(
                widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                    0,
                    MeasureSpec.UNSPECIFIED
                )
            )
            val h = child.measuredHeight
            if (h > measuredHeight) measuredHeight = h
        }
        super.onMeasure(
            widthMeasureSpec,
            if (measuredHeight != 0) MeasureSpec.makeMeasureSpec(
                measuredHeight,
                MeasureSpec.EXACTLY
            ) else heightMeasureSpec
        )
    }
}
