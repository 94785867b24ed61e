package support.ui.base.widget.loading.timer

import android.os.Handler
import android.os.Looper

/**
 * 开屏超时计时：广告步骤在 [TIMEOUT_MILLIS] 内没有结束时执行超时回调
 */
object SplashTimer {

    private const val TIMEOUT_MILLIS = 5000L

    private val handler by lazy { Handler(Looper.getMainLooper()) }

    private var onTimeout: Runnable? = null

    fun start(onTimeout: () -> Unit) {
        cancel()
        this.onTimeout = Runnable {
            this.onTimeout = null
            onTimeout()
        }.also { handler.postDelayed(it, TIMEOUT_MILLIS) }
    }

    fun cancel() {
        onTimeout?.let { handler.removeCallbacks(it) }
        onTimeout = null
    }
}
