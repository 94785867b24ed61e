package app.ui.scroll

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Estimates the horizontal scroll offset from the first visible item, assuming every item has its
 * width.
 */
fun LinearLayoutManager.getScrollX(): Int {
    val firstItemPos = findFirstVisibleItemPosition()
    val firstItemView: View? = findViewByPosition(firstItemPos)
    return if (firstItemView != null) {
        val itemWidth: Int = firstItemView.width
        // For example, item 3 of width 100 with its right edge at 40 gives 300 - 40 + 100, which
        // is 360.
        itemWidth * firstItemPos - firstItemView.right + itemWidth
    } else {
        0
    }
}
