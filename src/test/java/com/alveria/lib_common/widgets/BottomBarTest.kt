/*
 * Builds a BottomBar of four BottomBarTab views that share one color pair and one icon pair, then
 * checks click handling and the unread badge on the real views. The Boolean returned by
 * onTabSelected decides whether the switch happens, and the test uses it to refuse tab 3.
 * Selection is checked both as isSelected and as the text color of tvTabTitle.
 */
package com.alveria.lib_common.widgets

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.alveria.lib_common.R
import com.alveria.lib_common.widgets.bottombar.BottomBar
import com.alveria.lib_common.widgets.bottombar.BottomBarTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The bottom bar switches tabs on click, tells its listener, and shows a tab's unread badge. */
@RunWith(RobolectricTestRunner::class)
class BottomBarTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * As the tvTabTitle assertions show, index 0 is the unselected color (GRAY) and index 1 the
     * selected one (BLUE).
     */
    private val colors = intArrayOf(Color.GRAY, Color.BLUE)
    private val icons = intArrayOf(android.R.drawable.star_off, android.R.drawable.star_on)
    /**
     * Each test gets a fresh bar, with no listener and no selection set.
     */
    private val bar = BottomBar(context).apply {
        listOf("首页", "订单", "消息", "我的").forEach { addItem(BottomBarTab(context, icons, it, colors)) }
    }
    private val events = mutableListOf<String>()

    private fun title(index: Int) = bar.getItem(index).findViewById<TextView>(R.id.tvTabTitle)

    @Test
    fun clickingATabSelectsItAndTellsTheListener() {
        // Tab 0 is selected before the listener is set, so no event is recorded for it.
        bar.setCurrentItem(0)
        bar.setOnTabSelectedListener(object : BottomBar.OnTabSelectedListener {
            override fun onTabSelected(position: Int, prePosition: Int): Boolean {
                events.add("selected $position from $prePosition")
                return position != 3
            }

            override fun onTabUnselected(position: Int) {
                events.add("unselected $position")
            }

            override fun onTabReselected(position: Int) {
                events.add("reselected $position")
            }
        })
        assertTrue(bar.getItem(0).isSelected)
        assertEquals(Color.BLUE, title(0).currentTextColor)

        bar.getItem(2).performClick()
        bar.getItem(2).performClick()
        // onTabSelected for the new tab comes before onTabUnselected for the old one. A second
        // click on the current tab only reports reselection.
        assertEquals(listOf("selected 2 from 0", "unselected 0", "reselected 2"), events)
        assertTrue(bar.getItem(2).isSelected)
        assertFalse(bar.getItem(0).isSelected)
        assertEquals(Color.GRAY, title(0).currentTextColor)

        // the listener refuses tab 3: tab 2 stays selected
        bar.getItem(3).performClick()
        assertTrue(bar.getItem(2).isSelected)
        assertFalse(bar.getItem(3).isSelected)
    }

    @Test
    fun theBadgeShowsTheUnreadCount() {
        val tab = bar.getItem(2)
        val badge = tab.findViewById<TextView>(R.id.tvTabNum)
        assertEquals(View.GONE, badge.visibility)
        // A positive count shows the badge with the number.
        tab.setUnreadCount(5)
        assertEquals(View.VISIBLE, badge.visibility)
        assertEquals("5", badge.text.toString())
        tab.unreadCount = 120
        // The text is capped at 99+, while the property keeps the real 120.
        assertEquals("99+", badge.text.toString())
        assertEquals(120, tab.unreadCount)
        tab.unreadCount = 0
        // A count of zero hides the badge again.
        assertEquals(View.GONE, badge.visibility)
    }
}
