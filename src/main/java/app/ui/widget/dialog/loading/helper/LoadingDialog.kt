package app.ui.widget.dialog.loading.helper

import com.blankj.utilcode.util.ActivityUtils
import ui.base.BaseView

/**
 * The loading dialog of the page on top.
 */
object LoadingDialog {
    fun show() {
        (ActivityUtils.getTopActivity() as? BaseView)?.showLoading()
    }

    fun hide() {
        (ActivityUtils.getTopActivity() as? BaseView)?.dismissLoading()
    }
}
