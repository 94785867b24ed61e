package app.util

import android.os.SystemClock
import android.view.View
import java.lang.ref.WeakReference

object ClickUtil {
    private var lastView: WeakReference<View>? = null
    private var lastClickTime = 0L

    /**
     * False for a tap on the same view within the interval after the last accepted one.
     */
    fun isValidClick(view: View, interval: Long): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (view == lastView?.get() && now - lastClickTime < interval) return false
        lastView = WeakReference(view)
        lastClickTime = now
        return true
    }
}
