/*
 * Schedules Runnables on one main-looper Handler that every host shares through the companion
 * object. post and postDelayed both end in postAtTime, and a null Runnable returns false at each
 * step without being posted.
 */
package app.ui.base

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

interface HandlerHost {
    /**
     * Overriding this does not redirect the posting and removal methods below, which call the
     * holder directly.
     */
    fun getHandler(): Handler {
        return MainHandlerHolder.getHandler()
    }

    fun post(r: Runnable?): Boolean {
        if (r == null) {
            return false
        }
        return postDelayed(r, 0L)
    }

    fun postDelayed(r: Runnable?, delayMillis: Long): Boolean {
        if (r == null) {
            return false
        }
        // Negative delays are clamped, so postDelayed(r, -50) is scheduled for the current uptime.
        val delay: Long = if (delayMillis < 0L) {
            0L
        } else {
            delayMillis
        }
        return postAtTime(r, SystemClock.uptimeMillis() + delay) //uptimeMillis = 开机时间
    }

    fun postAtTime(r: Runnable?, uptimeMillis: Long): Boolean {
        if (r == null) {
            return false
        }
        // The host is the token, so removeAllCallbacks only clears its own posts
        return MainHandlerHolder.getHandler().postAtTime(r, this, uptimeMillis)
    }

    /**
     * No token is passed, so this clears pending posts of r from every host on the shared handler.
     */
    fun removeCallbacks(r: Runnable?) {
        if (r != null) {
            MainHandlerHolder.getHandler().removeCallbacks(r)
        }
    }

    fun removeAllCallbacks() {
        MainHandlerHolder.getHandler().removeCallbacksAndMessages(this)
    }

    companion object MainHandlerHolder {
        private val mainHandler: Handler  = Handler(Looper.getMainLooper())
        fun getHandler(): Handler {
            return mainHandler
        }
    }
}
