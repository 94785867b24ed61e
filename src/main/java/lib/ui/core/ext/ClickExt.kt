package lib.ui.core.ext

import android.view.View
import app.util.ClickUtil

/**
 * A click listener that drops repeated taps within the interval.
 */
fun View.intervalClick(interval: Long = 500, block: (View) -> Unit) {
    setOnClickListener {
        if (ClickUtil.isValidClick(it, interval)) block(it)
    }
}
