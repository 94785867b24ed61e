package lib.ui.view.click

import android.view.View
import lib.ui.core.ext.intervalClick

/**
 * The same throttled click handler on each of the views; it gets the tapped view.
 */
fun clicks(views: Array<out View>, interval: Long = 500, block: (View) -> Unit) {
    views.forEach { it.intervalClick(interval, block) }
}
