/*
 * Wraps one scrollable child inside a ViewPager2 and decides, per gesture, whether the pager or
 * the child gets the drag. On each event it intercepts, it finds the nearest ViewPager2 ancestor.
 * If the child can scroll along the pager's axis, it blocks the ancestors' interception at touch
 * down. Then, on a move past touch slop, it hands control back for cross-axis drags, or when the
 * child can't scroll further that way. Its own interception is left to the default.
 */
package com.tornebex.common.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.JvmOverloads
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * 嵌套滚动Host
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var touchSlop = 0
    private var lastTouchX: Float = 0f
    private var lastTouchY: Float = 0f

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * 子 View 能否沿 delta 的反方向滚动
     */
    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // Finger movement and content scroll run opposite ways: a positive delta (finger toward
        // the right or bottom) checks scrolling toward the start, direction -1.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * 根据点击事件更新父项的拦截处理逻辑
     */
    private fun updateParentIntercept(e: MotionEvent) {
        getParentViewPager()?.let { viewPager ->
            val orientation = viewPager.orientation
            val scrollXMinInertia = canChildScroll(orientation, -1f)
            val scrollXPlusInertia = canChildScroll(orientation, 1f)
            // If the child can't scroll either way, nothing is requested and the pager intercepts
            // as usual.
            if (scrollXMinInertia || scrollXPlusInertia) {
                if (e.action == MotionEvent.ACTION_DOWN) {
                    lastTouchX = e.x
                    lastTouchY = e.y
                    //最初告诉父母不要拦截，这样我们就可以决定了
                    parent.requestDisallowInterceptTouchEvent(true)
                } else if (e.action == MotionEvent.ACTION_MOVE) {
                    // Measured from the touch-down point, since the last position is stored only
                    // on down.
                    val dx = e.x - lastTouchX
                    val dy = e.y - lastTouchY
                    val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

                    //给主滚动方向一半的加速度
                    val scaledDx: Float = dx * (if (isVpHorizontal) .5f else 1f)
                    val scaledDy: Float = dy * (if (isVpHorizontal) 1f else .5f)
                    if (scaledDx.absoluteValue > touchSlop || scaledDy.absoluteValue > touchSlop) {
                        // Example: a horizontal pager with touchSlop 8, dx 30 and dy 10 gives
                        // scaledDx 15 and scaledDy 10; that is past slop and mostly horizontal, so
                        // it takes the parallel branch and checks canChildScroll(0, 30).
                        if (isVpHorizontal == (scaledDy.absoluteValue > scaledDx.absoluteValue)) {
                            // 手势与 ViewPager2 方向垂直，允许父级拦截
                            parent.requestDisallowInterceptTouchEvent(false)
                        } else {
                            //手势与 ViewPager2 方向平行，子 View 能滚动时不让父级拦截
                            if (canChildScroll(orientation, if (isVpHorizontal) dx else dy)) {
                                parent.requestDisallowInterceptTouchEvent(true)
                            } else {
                                parent.requestDisallowInterceptTouchEvent(false)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取View内部实际的子View
     */
    private val child get() = if (childCount > 0) getChildAt(0) else null

    private fun getParentViewPager(): ViewPager2? {
        var v: View? = parent as? View
        while (v != null && v !is ViewPager2) {
            v = v.parent as? View
        }
        return v as? ViewPager2
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        updateParentIntercept(e)
        return super.onInterceptTouchEvent(e)
    }
}
