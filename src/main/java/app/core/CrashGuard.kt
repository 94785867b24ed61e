/*
 * Replaces the process-wide default uncaught-exception handler with one that ignores a
 * TimeoutException on the FinalizerWatchdogDaemon thread and passes every other crash to the
 * handler that was installed before it.
 */
package app.core

import java.util.concurrent.TimeoutException

object CrashGuard {
    private var defaultHandler: Thread.UncaughtExceptionHandler? = null

    /**
     * 安装全局异常捕获，忽略 FinalizerWatchdogDaemon 超时导致的崩溃
     */
    fun install() {
        val current = Thread.getDefaultUncaughtExceptionHandler()
        // Skipping this when the handler is already ours keeps a second install() from recording
        // our handler as its own delegate, which would make it call itself forever.
        if (current !== TimeoutIgnoringHandler) {
            defaultHandler = current
        }
        Thread.setDefaultUncaughtExceptionHandler(TimeoutIgnoringHandler)
    }

    /**
     * 自定义 UncaughtExceptionHandler，过滤 FinalizerWatchdogDaemon 超时崩溃
     */
    private object TimeoutIgnoringHandler : Thread.UncaughtExceptionHandler {
        override fun uncaughtException(thread: Thread, throwable: Throwable) {
            if (thread.name == "FinalizerWatchdogDaemon" && throwable is TimeoutException) {
                // 忽略此类崩溃，避免应用退出
                return
            }
            // 其他异常交给安装前的默认处理器
            defaultHandler?.uncaughtException(thread, throwable)
        }
    }
}
