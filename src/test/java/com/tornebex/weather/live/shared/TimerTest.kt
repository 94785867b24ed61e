/*
 * Checks two main-thread timers by running the Robolectric main looper: RepeatingTask runs its
 * block on the main thread at a fixed period until stop, and CountDownTimer reports each remaining
 * second down to zero before it calls its finish block.
 */
package com.tornebex.weather.live.shared

import android.os.Looper
import app.core.RepeatingTask
import com.tornebex.common.utils.CountDownTimer
import com.tornebex.weather.live.runMainLooper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimerTest {

    @Test
    fun repeatingTaskTicksOnTheMainThreadUntilStopped() {
        val ticks = mutableListOf<Thread>()
        val task = RepeatingTask()
        task.schedule({ ticks += Thread.currentThread() }, 0, 50)
        runMainLooper(2_000) { ticks.size >= 3 }
        task.stop()
        assertTrue(ticks.size >= 3)
        assertTrue(ticks.all { it == Looper.getMainLooper().thread })
        val count = ticks.size
        // Letting the looper run on after stop shows that no further ticks are still queued.
        runMainLooper(200)
        assertEquals(count, ticks.size)
        assertFalse(task.isRunning)
    }

    @Test
    fun countDownTimerTicksEachSecondDownToZeroThenFinishes() {
        val ticks = mutableListOf<Int>()
        var finished = false
        val timer = CountDownTimer()
        timer.setDurationSeconds(2)
        timer.start {
            onTick { ticks += it }
            onFinish { finished = true }
        }
        assertTrue(timer.isRunning())
        runMainLooper(6_000) { finished }
        // A two-second duration yields three ticks, 2, 1 and 0, before finish.
        assertEquals(listOf(2, 1, 0), ticks)
        assertTrue(finished)
        assertFalse(timer.isRunning())
    }
}
