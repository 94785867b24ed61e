/*
 * Handles a dialog button click by dismissing the dialog, then invoking the given action.
 */
package com.tornebex.common.utils.permission

import android.content.DialogInterface

class PositiveClickListener(
    val action: () -> Unit
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        action()
    }
}
