/*
 * Runs a callback repeatedly on the main thread. A one-thread scheduled executor fires a TimerTask
 * at a fixed rate, and each tick only posts a message to a Handler on the main looper, which then
 * invokes the callback. Call schedule to start and stop to end; stop releases all three pieces so
 * a later schedule builds new ones.
 */
package app.core

import android.os.Handler
import android.os.Looper
import java.util.TimerTask
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

class RepeatingTask {
    var isRunning = false
    private var handler: Handler? = null
    private var timerTask: TimerTask? = null
    private var executor: ScheduledExecutorService? = null

    fun schedule(
        runnable: () -> Unit,
        initialDelay: Long = 0,
        period: Long = 1000,
        unit: TimeUnit = TimeUnit.MILLISECONDS,
    ) {
        // A second schedule while running is ignored, including any new runnable or timing passed
        // to it.
        if (isRunning) return
        isRunning = true

        if (handler == null) {
            handler = Handler(Looper.getMainLooper()) {
                runnable.invoke()
                true
            }
        }
        if (timerTask == null) {
            timerTask = object : TimerTask() {
                override fun run() {
                    // This runs on the executor thread; sending a message instead of calling
                    // runnable moves the work onto the main thread.
                    handler?.sendEmptyMessage(MESSAGE_TICK)
                }
            }
        }
        if (executor == null) {
            executor = ScheduledThreadPoolExecutor(1) { runnable: Runnable -> Thread(runnable) }
        }
        timerTask?.let {
            executor?.scheduleAtFixedRate(it, initialDelay, period, unit)
        }
    }

    /**
     * After shutdownNow an executor cannot take new tasks, so each field is nulled here to make
     * the next schedule recreate it.
     */
    fun stop() {
        isRunning = false
        timerTask?.let {
            it.cancel()
            timerTask = null
        }
        executor?.let {
            it.shutdownNow()
            executor = null
        }
        handler?.let {
            // Drops ticks already queued, so the callback does not run after stop even if the
            // executor fired just before.
            it.removeMessages(MESSAGE_TICK)
            handler = null
        }
    }

    companion object {
        const val MESSAGE_TICK: Int = 1
    }
}
