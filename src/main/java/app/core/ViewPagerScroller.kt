/*
 * Scrolls a ViewPager2 to a target page over a chosen duration by driving a fake drag with a
 * ValueAnimator. Each frame passes only the change since the previous frame to fakeDragBy, so
 * lastOffset must hold the last frame's value. moveToItem instead hands paging to setCurrentItem.
 */
package app.core

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.viewpager2.widget.ViewPager2

/**
 * @desc ViewPager2 平滑滚动
 *       使用fakeDrag()来模拟滚动，在动画过程中改变ViewPager2的偏移量从而实现平滑滚动
 */
class ViewPagerScroller(private val viewPager2: ViewPager2) {
    private var lastOffset = 0

    fun animateToItem(item: Int, duration: Long) {
        // Reset so that the first delta is measured from 0 rather than from the end value of a
        // previous run.
        lastOffset = 0
        val currentItem = viewPager2.currentItem
        // For example, with a width of 1080, current page 2 and target 4, the range is 0 to 2160;
        // a lower target gives a negative range and scrolls backward.
        val animator = ValueAnimator.ofInt(0, viewPager2.width * (item - currentItem))
        animator.addUpdateListener { animation: ValueAnimator ->
            val currentOffset = animation.animatedValue as? Int ?: 0
            val offset = (currentOffset - lastOffset).toFloat()
            viewPager2.fakeDragBy(-offset)
            lastOffset = currentOffset
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // A fake drag must be begun before fakeDragBy is called; start() triggers this
                // callback before the first update.
                viewPager2.beginFakeDrag()
            }

            override fun onAnimationEnd(animation: Animator) {
                // Ending the drag lets ViewPager2 settle on the page nearest the final offset.
                viewPager2.endFakeDrag()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = duration
        animator.start()
    }

    fun moveToItem(item: Int, smoothScroll: Boolean = true) {
        viewPager2.setCurrentItem(item, smoothScroll)
    }
}
