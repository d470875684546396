/*
 * Runs CountDownTimerSupport for 3000 ms at a 1000 ms interval on the main looper, moving its
 * clock with idleFor instead of sleeping. The listener records each callback as text, so a whole
 * run can be compared as one list. isFinish is checked after finishing, stopping and resetting.
 */
package com.alveria.lib_common.widgets

import android.os.Looper
import com.alveria.lib_common.widgets.countdowntimer.CountDownTimerSupport
import com.alveria.lib_common.widgets.countdowntimer.OnCountDownTimerListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The count-down ticks down to its end, can be stopped, and restarts from the full time. */
@RunWith(RobolectricTestRunner::class)
class CountDownTimerSupportTest {

    private val events = mutableListOf<String>()
    private val timer = CountDownTimerSupport(3000, 1000).apply {
        setOnCountDownTimerListener(object : OnCountDownTimerListener {
            override fun onTick(millisUntilFinished: Long) {
                // The remaining milliseconds are rounded up to whole seconds: 3000 gives 3 and
                // 1999 gives 2.
                events.add("tick ${(millisUntilFinished + 999) / 1000}")
            }

            override fun onFinish() {
                events.add("finish")
            }

            override fun onCancel() {
                events.add("cancel")
            }
        })
    }

    private fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun ticksEverySecondThenFinishes() {
        timer.start()
        assertFalse(timer.isFinish)
        // Both the 3 and the 2 tick arrive within the first second.
        advance(1000)
        assertEquals(listOf("tick 3", "tick 2"), events)
        advance(2000)
        // There is no tick 0: tick 1 is followed by finish.
        assertEquals(listOf("tick 3", "tick 2", "tick 1", "finish"), events)
        assertTrue(timer.isFinish())

        // started again after the end, it counts the full time
        events.clear()
        // A new start after finishing counts the full 3000 ms again.
        timer.start()
        assertFalse(timer.isFinish)
        advance(3000)
        assertEquals(listOf("tick 3", "tick 2", "tick 1", "finish"), events)
    }

    @Test
    fun stopCancelsAndResetRestartsSilently() {
        timer.start()
        advance(1000)
        // stop reports cancel and no finish, and the later five seconds bring no more ticks.
        timer.stop()
        advance(5000)
        assertEquals(listOf("tick 3", "tick 2", "cancel"), events)
        assertTrue(timer.isFinish)

        events.clear()
        timer.start()
        advance(1000)
        // reset ends the run without a cancel callback and leaves isFinish false, so the next
        // start begins again from 3.
        timer.reset()
        assertFalse(timer.isFinish)
        timer.start()
        advance(1000)
        assertEquals(listOf("tick 3", "tick 2", "tick 3", "tick 2"), events)
    }
}
