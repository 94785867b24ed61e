package app.fly.core.helper

import com.blankj.utilcode.util.ThreadUtils

object TaskRunner {
    /**
     * Runs the task on a background thread of the shared pool.
     */
    fun execute(task: Runnable) {
        ThreadUtils.getCachedPool().execute(task)
    }
}
