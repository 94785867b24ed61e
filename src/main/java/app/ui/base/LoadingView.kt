/*
 * Loading callbacks; calling showLoading() with no argument passes a null config.
 */
package app.ui.base

import com.tiamosu.fly.base.dialog.loading.LoadingConfig

interface LoadingView {
    fun showLoading(config: LoadingConfig?)

    fun hideLoading()

    fun showLoading() {
        showLoading(null)
    }
}
