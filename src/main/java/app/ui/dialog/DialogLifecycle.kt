/*
 * Dialog callbacks: implementers supply the layout id, the theme id and onDialogViewCreated, while
 * the other hooks default to no-ops.
 */
package app.ui.dialog

import android.view.View
import android.view.Window
import com.tiamosu.fly.base.dialog.BaseFlyDialogFragment

interface DialogLifecycle {
    fun getLayoutId(): Int

    fun getThemeId(): Int

    fun onDialogStart(dialog: BaseFlyDialogFragment) {
    }

    fun onWindowSetup(window: Window) {
    }

    fun onDialogViewCreated(dialog: BaseFlyDialogFragment, contentView: View)

    fun onDialogDismiss(dialog: BaseFlyDialogFragment) {
    }
}
