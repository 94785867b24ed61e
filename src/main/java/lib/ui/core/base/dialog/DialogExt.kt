package lib.ui.core.base.dialog

import com.tiamosu.fly.base.dialog.BaseFlyDialogFragment

fun showDialog(dialog: BaseFlyDialogFragment) {
    dialog.show()
}

/**
 * Closes the dialog if it is showing; null or already closed does nothing.
 */
fun dismissDialog(dialog: BaseFlyDialogFragment?) {
    if (dialog?.isAdded == true) dialog.dismissAllowingStateLoss()
}
