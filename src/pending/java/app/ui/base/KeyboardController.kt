package app.ui.base

import android.app.Activity
import android.view.View
import android.view.Window
import com.blankj.utilcode.util.KeyboardUtils

/**
 * Each method forwards its argument unchanged to KeyboardUtils and adds no logic of its own.
 */
interface KeyboardController {
    fun hideSoftInput(activity: Activity) {
        KeyboardUtils.j(activity)
    }

    fun releaseSoftInput() {
        KeyboardUtils.q()
    }

    fun hideKeyboard(view: View) {
        KeyboardUtils.k(view)
    }

    fun hideSoftInputWindow(window: Window) {
        KeyboardUtils.l(window)
    }

    fun showKeyboard(view: View) {
        KeyboardUtils.s(view)
    }

    fun toggleSoftInput(activity: Activity) {
        KeyboardUtils.r(activity)
    }

    fun unregisterSoftInputListeners() {
        KeyboardUtils.u()
    }
}
