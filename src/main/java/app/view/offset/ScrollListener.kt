/*
 * A callback that receives a view's new and previous scroll positions on both axes.
 */
package app.view.offset

import android.view.View

interface ScrollListener {
    fun onScrollChanged(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int)
}
