/*
 * Lets a RecyclerView row be dragged sideways with View.scrollTo, revealing up to the width the
 * callback gives for that row. onInterceptTouchEvent records the down point and the row under it,
 * closes any other open row, and starts a drag once a move passes the touch slop mostly
 * horizontally. From then on RecyclerView sends the gesture to onTouchEvent, which scrolls the row
 * and, on up or cancel, snaps it open or shut. Both methods share the down point, start scroll,
 * target and dragging flag, and openView remembers the single row left open.
 */
package com.tornebex.common.utils

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Swiping a row to the left slides it open by the callback's width (its delete button); a touch
 * elsewhere, or a swipe back, closes it again.
 */
class ItemSlideHelper(context: Context, private val callback: SlideCallback) : RecyclerView.OnItemTouchListener {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var target: View? = null
    private var slideWidth = 0
    private var downX = 0f
    private var downY = 0f
    private var startScroll = 0
    private var dragging = false
    /**
     * The row left fully open by the last gesture, or null; it is closed on the next down on any
     * other row.
     */
    private var openView: View? = null

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                dragging = false
                target = callback.findChildViewUnder2(e.x, e.y)
                val open = openView
                // A down away from the open row closes it and returns true, so RecyclerView routes
                // the rest of the gesture to onTouchEvent; since dragging is false there, nothing
                // moves and the tap never reaches the row below.
                if (open != null && open != target) {
                    open.scrollTo(0, 0)
                    openView = null
                    return true
                }
                // Zero when no row is under the finger or the callback gives no width, and zero
                // blocks dragging below.
                slideWidth = target?.let { callback.getSlideWidth(callback.getChildViewHolder(it)) } ?: 0
                startScroll = target?.scrollX ?: 0
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - downX
                // With a slop of 8 px, dx -20 and dy 5 start a drag; dx -20 with dy 30 does not,
                // because vertical movement wins.
                if (slideWidth > 0 && abs(dx) > touchSlop && abs(dx) > abs(e.y - downY)) {
                    dragging = true
                    rv.parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        // Once true, RecyclerView stops asking here and hands the remaining events to
        // onTouchEvent.
        return dragging
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        val view = target ?: return
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE -> if (dragging) {
                // Swiping left makes dx negative, so scroll grows: start 0, dx -60, width 200
                // gives 60; from open (200) dragging right by 150 gives 50; results are clamped to
                // 0..width.
                view.scrollTo((startScroll - (e.x - downX)).toInt().coerceIn(0, slideWidth), 0)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                // Snap at the halfway point: with width 200, scrollX 101 opens and 100 closes.
                val open = view.scrollX > slideWidth / 2
                view.scrollTo(if (open) slideWidth else 0, 0)
                openView = if (open) view else null
                dragging = false
            }
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    interface SlideCallback {
        fun findChildViewUnder2(x: Float, y: Float): View?

        fun getSlideWidth(holder: RecyclerView.ViewHolder?): Int

        fun getChildViewHolder(childView: View?): RecyclerView.ViewHolder
    }
}
