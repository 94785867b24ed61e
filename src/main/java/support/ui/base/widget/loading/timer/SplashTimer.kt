/*
 * Runs a callback 5000 ms after start unless cancel comes first; start calls cancel before
 * posting.
 */
package support.ui.base.widget.loading.timer

import app.ui.base.HandlerHost

/**
 * 开屏超时计时：广告步骤在 [TIMEOUT_MILLIS] 内没有结束时执行超时回调
 */
object SplashTimer : HandlerHost {

    private const val TIMEOUT_MILLIS = 5000L

    fun start(onTimeout: () -> Unit) {
        cancel()
        postDelayed({ onTimeout() }, TIMEOUT_MILLIS)
    }

    fun cancel() = removeAllCallbacks()
}
