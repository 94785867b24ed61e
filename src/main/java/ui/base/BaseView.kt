/*
 * Contract for screens that switch between loading, content and retry states and show messages.
 */
package ui.base

import app.ui.base.LoadingView

interface BaseView : LoadingView {

  fun dismissLoading()

  fun hideLoading2()

  fun showContent()

  fun onRetry()

  fun showMessage(msg: String?)
}
