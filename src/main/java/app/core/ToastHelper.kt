/*
 * Shows short or long toasts, doing nothing for null or blank text and swallowing any exception
 * the toast call throws.
 */
package app.core

import com.blankj.utilcode.util.ToastUtils

object ToastHelper {
    private fun showToast(msg: String?, isShort: Boolean = true) {
        if (msg.isNullOrBlank()) {
            return
        }
        try {
            if (isShort) {
                ToastUtils.showShort(msg)
            } else {
                ToastUtils.showLong(msg)
            }
        } catch (e: Exception) {
        }
    }

    fun showShortToast(msg: String?) = showToast(msg)

    fun showLongToast(msg: String?) = showToast(msg, false)
}
