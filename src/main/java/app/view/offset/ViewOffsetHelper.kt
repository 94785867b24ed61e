/*
 * Moves a view by a wanted offset from the position recorded at layout. saveLayout must run after
 * each layout, before offsets are set. Each setter then shifts the view only by the difference
 * between its current displacement and the wanted offset.
 */
package app.view.offset

import android.view.View
import androidx.core.view.ViewCompat

class ViewOffsetHelper(private val view: View) {
    var layoutTop = 0
        private set
    var layoutLeft = 0
        private set
    var topOffset = 0
        private set
    var leftOffset = 0
        private set

    var isVerticalOffsetEnabled = true
    var isHorizontalOffsetEnabled = true

    fun applyOffsets() {
        // Only the difference is applied. For example, with layoutTop 100, view.top 110 and
        // topOffset 25, the view moves by 15 and ends at 125.
        ViewCompat.offsetTopAndBottom(view, topOffset - (view.top - layoutTop))
        ViewCompat.offsetLeftAndRight(view, leftOffset - (view.left - layoutLeft))
    }

    fun saveLayout() {
        layoutTop = view.top
        layoutLeft = view.left
    }

    fun setLeftOffsetAndApply(offset: Int): Boolean {
        // Returns false and leaves the view alone when horizontal offsets are disabled or the
        // value is unchanged.
        if (isHorizontalOffsetEnabled && leftOffset != offset) {
            leftOffset = offset
            applyOffsets()
            return true
        }
        return false
    }

    fun setTopOffsetAndApply(offset: Int): Boolean {
        if (isVerticalOffsetEnabled && topOffset != offset) {
            topOffset = offset
            applyOffsets()
            return true
        }
        return false
    }
}
