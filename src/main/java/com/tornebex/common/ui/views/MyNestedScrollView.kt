/*
 * Scroll view that reports scrolling versus idle states to one listener, plus reaching the top or
 * bottom each time it switches to idle. Touch down and move mark it scrolling. Lifting the finger,
 * or each scroll step while no finger is down, starts or restarts a 100 ms timer whose finish
 * marks it idle, so idle arrives only after 100 ms without scroll steps. Touch tracking runs only
 * while a listener is set. With onlyChildScroll on, it neither intercepts nor handles touches nor
 * moves itself.
 */
package com.tornebex.common.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import kotlin.jvm.JvmOverloads

/**
 * 重写 NestedScrollView 实现滚动状态监听
 */
class MyNestedScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    interface ScrollStateListener {
        fun onScrollStateChanged(newState: Int)
        fun onScrollToTop()
        fun onScrollToBottom()
    }

    open class ScrollStateAdapter : ScrollStateListener {
        override fun onScrollStateChanged(newState: Int) {
        }

        override fun onScrollToTop() {
        }

        override fun onScrollToBottom() {
        }

    }

    private var scrollStateListener: ScrollStateListener? = null

    private var onlyChildScroll: Boolean = false//只能滚动child 默认为满足原有功能，可以滚动自己

    companion object {
        const val SCROLL_STATE_IDLE = 1
        const val SCROLL_STATE_SCROLLING = 2
    }

    private var scrollState = SCROLL_STATE_IDLE
    private var touchDown = false

    private var idleTimer: CountDownTimer? = null

    private fun cancelIdleTimer() {
        idleTimer?.cancel()
    }

    private fun updateTouchState(isDown: Boolean) {
        touchDown = isDown
        if (isDown) {
            cancelIdleTimer()
            setScrollState(SCROLL_STATE_SCROLLING)
        } else {
            startIdleTimer()
        }
    }

    private fun startIdleTimer() {
        if (idleTimer == null) {
            // Created once and restarted on each call; the 1 ms tick is unused, and only onFinish
            // matters.
            idleTimer = object : CountDownTimer(100L, 1L) {
                override fun onTick(millisUntilFinished: Long) {
                    //不需要
                }

                override fun onFinish() {
                    setScrollState(SCROLL_STATE_IDLE)
                }
            }
        }
        idleTimer?.start()
    }

    private fun setScrollState(scrollState: Int) {
        this.scrollState = scrollState
        // Notifies on every call, not only on changes, so each touch move reports SCROLLING again.
        scrollStateListener?.onScrollStateChanged(scrollState)
        if (scrollState == SCROLL_STATE_IDLE) {
            if (scrollY == 0) {
                scrollStateListener?.onScrollToTop()
            } else {
                getChildAt(0)?.let {
                    // At the bottom when the child's measured height equals scrollY plus the
                    // viewport height, e.g. child 2000, height 800, scrollY 1200.
                    if (it.measuredHeight == scrollY + height) scrollStateListener?.onScrollToBottom()
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelIdleTimer()
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (onlyChildScroll) return false
        return super.onInterceptTouchEvent(e)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        if (onlyChildScroll) return
        super.onScrollChanged(l, t, oldl, oldt)
        scrollStateListener?.let {
            // Returns from onScrollChanged: while a finger is down, the touch events already hold
            // the SCROLLING state.
            if (touchDown) return
            cancelIdleTimer()
            if (this.scrollState != SCROLL_STATE_SCROLLING) setScrollState(SCROLL_STATE_SCROLLING)
            startIdleTimer()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (onlyChildScroll) return false
        scrollStateListener?.let {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    updateTouchState(true)
                }
                MotionEvent.ACTION_UP -> {
                    updateTouchState(false)
                }
                MotionEvent.ACTION_MOVE -> {
                    updateTouchState(true)
                }
                MotionEvent.ACTION_CANCEL -> {
                    updateTouchState(false)
                }
            }
        }
        return super.onTouchEvent(ev)
    }

    override fun scrollTo(x: Int, y: Int) {
        // Also stops programmatic scrolling that goes through scrollTo.
        if (onlyChildScroll) return
        super.scrollTo(x, y)
    }

    /**
     * True means this view stays put and leaves touches to its children.
     */
    fun setOnlyChildScroll(canScroll: Boolean) {
        onlyChildScroll = canScroll
    }

}
