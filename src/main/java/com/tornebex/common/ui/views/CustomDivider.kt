/*
 * Reserves space under each item and then paints a rectangle into that space.
 */
package com.tornebex.common.ui.views

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView
import util.ext.getColorRes

/**
 * A line of the given height (px) and colour below each item of a list.
 */
class CustomDivider(private val height: Float, @ColorRes color: Int) : RecyclerView.ItemDecoration() {
    /**
     * The colour resource is resolved once, when the divider is created.
     */
    private val paint = Paint().apply { this.color = getColorRes(color) }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Never less than 1 px: a height of 0.5f truncates to 0, so 1 px is reserved.
        outRect.set(0, 0, 0, height.toInt().coerceAtLeast(1))
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Starts at the child's bottom edge and spans the child's width.
            val top = child.bottom.toFloat()
            c.drawRect(child.left.toFloat(), top, child.right.toFloat(), top + height, paint)
        }
    }
}
