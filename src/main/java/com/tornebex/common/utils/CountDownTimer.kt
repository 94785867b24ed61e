/*
 * Counts down from a duration given in seconds, using a RepeatingTask that calls tick. Each tick
 * passes the remaining whole seconds to the Callbacks and calls onFinish after the zero tick.
 * start builds the Callbacks from a lambda, resets the remaining time and schedules tick, while
 * cancel and setDurationSeconds stop the task. formatTime stands apart as a formatter for second
 * values.
 */
package com.tornebex.common.utils

import app.core.RepeatingTask

/**
 * 轻量级倒计时工具类
 */
class CountDownTimer {
    private val countDownService by lazy { RepeatingTask() }
    private var isRunning = false      // runnable 执行

    private var callbacks: Callbacks? = null // 计时回调

    private var durationMillis = 60 * 1000L  // 倒计时时间
    private var remainingMillis: Long = 0    // 剩余时间，单位：毫秒

    init {
        setDurationSeconds(60L)
    }

    /**
     * Splits remainingMillis into zero-padded hours, minutes and seconds; 3725000 ms gives "01",
     * "02" and "05".
     */
    private fun getTimeParts(): Array<String> {
        val hours = remainingMillis / 1000 / 3600
        val minutes = (remainingMillis - hours * 1000 * 3600) / 1000 / 60
        val seconds = remainingMillis / 1000 % 60

        val hh = if (hours < 10) {
            "0$hours"
        } else {
            "$hours"
        }

        val mi = if (minutes < 10) {
            "0$minutes"
        } else {
            "$minutes"
        }

        val ss = if (seconds < 10) {
            "0$seconds"
        } else {
            "$seconds"
        }

        return arrayOf(hh, mi, ss)
    }

    /**
     * 返回剩余的秒数
     */
    fun formatTime(
        sec: Int,                   // 剩余秒数
        isHms: Boolean = false,     // 是否显示小时，默认不显示
        isPaddingZero: Boolean = true  // 单个时间单位，小于10时，是否显示为0x，默认开启
    ): String {
        // Without hours, only values from 1 to 9 get a leading zero, so 7 gives "07" while 0 gives
        // "0".
        if (!isHms) {
            return if (isPaddingZero && sec < 10 && sec > 0) "0$sec" else "$sec"
        }

        // The H:M:S form is computed from sec.
        val hours = sec / 3600
        // For example, sec 3725 gives 1 hour, 2 minutes and 5 seconds, formatted "01:02:05".
        val minutes = (sec - hours * 3600) / 60
        val seconds = sec % 60

        val h = if (isPaddingZero && hours < 10) {
            "0$hours"
        } else {
            "$hours"
        }
        val m = if (isPaddingZero && minutes < 10) {
            "0$minutes"
        } else {
            "$minutes"
        }
        val s = if (isPaddingZero && seconds < 10) {
            "0$seconds"
        } else {
            "$seconds"
        }
        return "$h:$m:$s"
    }

    /**
     * 执行 runnable
     */
    private fun tick() {
        // The time is reported before it is reduced, so a 60 s duration reports 60 down to 0 over
        // 61 calls and finishes when the call after 0 drives remainingMillis to -1000.
        val time = (remainingMillis / 1000).toInt()
        callbacks?.onTick?.invoke(time)

        remainingMillis -= 1000
        if (remainingMillis < 0) {
            // The task is stopped before onFinish is invoked.
            cancel()
            callbacks?.onFinish?.invoke()
        }
    }

    /**
     * 取消 runnable
     */
    fun cancel() {
        isRunning = false
        countDownService.stop()
    }

    /**
     * runnable 是否在执行
     */
    fun isRunning() = countDownService.isRunning


    /**
     * 设置倒计时时间，单位：秒
     */
    fun setDurationSeconds(time: Long) {
        // This also cancels any running countdown; the new duration takes effect from the next
        // start.
        this.durationMillis = time * 1000
        cancel()
    }

    /**
     * 开始执行
     */
    fun start(callback: Callbacks.() -> Unit = {}) {
        // The callbacks are replaced even while a countdown is running, and the early return then
        // keeps the current remaining time, so a repeated start only swaps the listeners.
        callbacks = Callbacks().apply(callback)

        if (isRunning()) return
        remainingMillis = durationMillis

        callbacks?.onStart?.invoke()
        countDownService.schedule({ tick() })
    }

    /**
     * Receiver of the start lambda; each function stores one listener, and an unset listener is
     * skipped by the safe calls.
     */
    class Callbacks {
        var onStart: (() -> Unit)? = null         // 准备执行回调
        var onTick: ((sec: Int) -> Unit)? = null  // 回调剩余时间 sec
        var onFinish: (() -> Unit)? = null        // 回调结束

        fun onStart(onStart: () -> Unit) {
            this.onStart = onStart
        }

        fun onTick(onTick: (sec: Int) -> Unit) {
            this.onTick = onTick
        }

        fun onFinish(onFinish: () -> Unit) {
            this.onFinish = onFinish
        }
    }
}
