/*
 * Stops animations without the caller checking them first. The animator helpers accept null and
 * act only on animators that are running, while cancelAnims cancels every view Animation in a
 * list.
 */
package app.media

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.animation.Animation

object AnimationHelper {
    /**
     * 动画取消
     */
    fun cancel(vararg animators: ValueAnimator?) {
        // Each argument is checked on its own, so a null or idle animator does not keep the others
        // from being cancelled; cancel leaves the value where it stopped.
        for (valueAnimator: ValueAnimator? in animators) {
            if (valueAnimator != null && valueAnimator.isRunning) {
                valueAnimator.cancel()
            }
        }
    }

    /**
     * 动画结束
     */
    fun end(animator: ValueAnimator?) {
        // Unlike cancel, end jumps the animator to its final value and notifies its end listeners.
        if (animator != null && animator.isRunning) {
            animator.end()
        }
    }

    /**
     * 动画结束
     */
    fun endSet(animatorSet: AnimatorSet?) {
        if (animatorSet != null && animatorSet.isRunning) {
            animatorSet.end()
        }
    }

    fun cancelAnims(list: ArrayList<Animation>) {
        if (list.isEmpty()) {
            return
        }
        // There is no running check here: cancel is called on every Animation in the list.
        for (i in list.indices) {
            list[i].cancel()
        }
    }
}
