/*
 * Default methods that forward requests to show, hide or toggle the soft keyboard to
 * KeyboardUtils. Each is keyed by an Activity, View or Window, or by nothing in the no-argument
 * forms.
 */
package app.ui.base

import android.app.Activity
import android.view.View
import android.view.Window
import com.blankj.utilcode.util.KeyboardUtils

interface KeyboardController {
    fun hideSoftInput(activity: Activity) {
        KeyboardUtils.hideSoftInput(activity)
    }

    fun showSoftInput() {
        KeyboardUtils.showSoftInput()
    }

    fun hideKeyboard(view: View) {
        KeyboardUtils.hideSoftInput(view)
    }

    fun hideSoftInputWindow(window: Window) {
        KeyboardUtils.hideSoftInput(window)
    }

    fun showKeyboard(view: View) {
        KeyboardUtils.showSoftInput(view)
    }

    fun showSoftInput(activity: Activity) {
        KeyboardUtils.showSoftInput(activity)
    }

    fun toggleSoftInput() {
        KeyboardUtils.toggleSoftInput()
    }
}
