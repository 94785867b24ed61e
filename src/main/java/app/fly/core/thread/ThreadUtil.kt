package app.fly.core.thread

import com.blankj.utilcode.util.ThreadUtils

object ThreadUtil {
    /**
     * Runs the block at once on the main thread, or posts it there from any other thread.
     */
    fun runOnMain(block: () -> Unit) {
        ThreadUtils.runOnUiThread(block)
    }
}
