/*
 * A plain stand-in for the Jfpicker date and time wheel layouts (com.Jfpicker.wheelpicker.picker_date),
 * written from the app's callers (dialog/WheelDialogUtils.kt): year, month and day wheels (days follow the
 * picked year and month; years from 100 back to 10 ahead, starting on today), and hour, minute and second
 * wheels (starting on now), each wheel with its unit label.
 */
package com.Jfpicker.wheelpicker.picker_date

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.Jfpicker.wheelpicker.wheelview.WheelAttrs
import com.Jfpicker.wheelpicker.wheelview.WheelView
import java.util.Calendar

open class UnitWheelLayout(context: Context) : LinearLayout(context) {
    private val wheels = mutableListOf<WheelView>()
    private val labels = mutableListOf<TextView>()

    protected fun column(label: String): WheelView {
        val wheel = WheelView(context)
        addView(wheel, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        val text = TextView(context).apply {
            text = label
            gravity = Gravity.CENTER
        }
        addView(text, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
        wheels.add(wheel)
        labels.add(text)
        return wheel
    }

    /** Shows or hides the wheel at [index] together with its label. */
    protected fun showColumn(index: Int, visible: Boolean) {
        wheels[index].visibility = if (visible) View.VISIBLE else View.GONE
        if (!visible) labels[index].visibility = View.GONE
    }

    fun setAllWheelViewAttrs(attrs: WheelAttrs) = wheels.forEach { it.setWheelAttrs(attrs) }

    fun setLabelVisibility(visibility: Int) = labels.forEachIndexed { i, label ->
        label.visibility = if (wheels[i].visibility == View.GONE) View.GONE else visibility
    }

    protected fun WheelView.value() = (getCurrentData() as? Int) ?: 0

    protected fun WheelView.range(from: Int, to: Int, selected: Int) {
        setData((from..to).toList())
        setCurrentItem(selected - from)
    }
}

class DateWheelLayout(context: Context) : UnitWheelLayout(context) {
    val yearWheelView = column("年")
    val monthWheelView = column("月")
    val dayWheelView = column("日")

    init {
        val now = Calendar.getInstance()
        val year = now.get(Calendar.YEAR)
        yearWheelView.range(year - 100, year + 10, year)
        monthWheelView.range(1, 12, now.get(Calendar.MONTH) + 1)
        dayWheelView.range(1, now.getActualMaximum(Calendar.DAY_OF_MONTH), now.get(Calendar.DAY_OF_MONTH))
        val relink = object : WheelView.OnItemSelectedListener {
            override fun onItemSelected(wheelView: WheelView, position: Int) {
                val month = Calendar.getInstance().apply { set(yearWheelView.value(), monthWheelView.value() - 1, 1) }
                val last = month.getActualMaximum(Calendar.DAY_OF_MONTH)
                dayWheelView.range(1, last, dayWheelView.value().coerceIn(1, last))
            }

            override fun onScrollStatusChange(scrolling: Boolean) {}
        }
        yearWheelView.setOnItemSelectedListener(relink)
        monthWheelView.setOnItemSelectedListener(relink)
    }

    val selectedYear get() = yearWheelView.value()
    val selectedMonth get() = monthWheelView.value()
    val selectedDay get() = dayWheelView.value()
}

class TimeWheelLayout(context: Context) : UnitWheelLayout(context) {
    val hourWheelView = column("时")
    val minuteWheelView = column("分")
    val secondWheelView = column("秒")

    init {
        val now = Calendar.getInstance()
        hourWheelView.range(0, 23, now.get(Calendar.HOUR_OF_DAY))
        minuteWheelView.range(0, 59, now.get(Calendar.MINUTE))
        secondWheelView.range(0, 59, now.get(Calendar.SECOND))
    }

    /** 0 shows hours, minutes and seconds; 1 hours and minutes only. */
    fun setTimeMode(mode: Int) = showColumn(2, mode != 1)

    val selectedHour get() = hourWheelView.value()
    val selectedMinute get() = minuteWheelView.value()
    val selectedSecond get() = if (secondWheelView.visibility == View.VISIBLE) secondWheelView.value() else 0
}
