/*
 * Exercises the singleClick extension and the lastClickTime accessors it keeps for each view. The
 * extension drops a second click that comes inside a time window after the last accepted one. The
 * tests never wait out the window; they move lastClickTime back instead.
 */
package com.alveria.lib_common.utils

import android.view.View
import android.widget.CheckBox
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The click guard every submit and pay button sits behind. */
@RunWith(RobolectricTestRunner::class)
class SingleClickTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun dropsRepeatClicksWithinTheWindowAndAcceptsAfterIt() {
        val button = View(context)
        var runs = 0
        button.singleClick { runs++ }
        button.performClick()
        button.performClick()
        assertEquals(1, runs)
        // As if the last accepted click had been 1.6 s ago.
        button.lastClickTime -= 1600
        // This click is accepted, so the window is shorter than 1600 ms.
        button.performClick()
        assertEquals(2, runs)
    }

    @Test
    fun eachViewHasItsOwnWindow() {
        val pay = View(context)
        val cancel = View(context)
        var runs = 0
        pay.singleClick { runs++ }
        cancel.singleClick { runs++ }
        pay.performClick()
        cancel.performClick()
        // A click on pay does not block a click on cancel straight after, because each view keeps
        // its own lastClickTime.
        assertEquals(2, runs)
    }

    @Test
    fun checkableViewsAlwaysPass() {
        val box = CheckBox(context)
        var runs = 0
        box.singleClick { runs++ }
        box.performClick()
        box.performClick()
        // A CheckBox passes both clicks, so toggling it straight back is not swallowed.
        assertEquals(2, runs)
    }

    @Test
    fun allThreeFormsShareOneTime() {
        val view = View(context)
        // The property, the member-style getter and setter, and the top-level functions all read
        // and write one stored value. The test writes through one form and reads through another
        // to show this.
        view.lastClickTime = 1000L
        assertEquals(1000L, view.getLastClickTime())
        assertEquals(1000L, getLastClickTime(view))
        setLastClickTime(view, 2000L)
        assertEquals(2000L, view.lastClickTime)
        view.setLastClickTime(3000L)
        assertEquals(3000L, getLastClickTime(view))
    }
}
