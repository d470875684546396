/*
 * Shows a bottom popup with four wheels for the start and end hour and minute of a time range, and
 * reports the chosen range through IBusinessHoursListener. onCreate looks up the views, fills the
 * hour (0–23) and minute (0–59) lists, and gives each wheel its own adapter loaded from its list
 * plus a zero-padding formatter. Every wheel selection calls showResultInfo, which rewrites the
 * range text and the duration text from all four wheels. Pressing the confirm button closes the
 * popup and then passes the current range text to the listener.
 */
package com.alveria.jiubangzhu.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.Jfpicker.wheelpicker.picker_base.WheelDataAdapter
import com.Jfpicker.wheelpicker.picker_base.WheelFormatter
import com.Jfpicker.wheelpicker.wheelview.WheelView
import com.alveria.jiubangzhu.R
import com.lxj.xpopup.core.BottomPopupView

class BusinessHoursDialog(context: Context, private val listener: IBusinessHoursListener) : BottomPopupView(context) {

    /**
     * Shows the "HH:mm 至 HH:mm" range text, and its contents are what onChoose receives.
     */
    private lateinit var tvStartDate:TextView
    /**
     * Shows the computed duration, or is blank when the end is not after the start.
     */
    private lateinit var tvEndDate:TextView
    private lateinit var wheelViewStartHour:WheelView
    private lateinit var wheelViewStartMinute:WheelView
    private lateinit var wheelViewEndHour:WheelView
    private lateinit var wheelViewEndMinute:WheelView
    override fun getImplLayoutId(): Int = R.layout.dialog_business_hours

    /**
     * Each list holds values equal to their index, so a wheel's current position can index its
     * list directly.
     */
    private val startHourList = mutableListOf<Int>()
    private val startMinuteList = mutableListOf<Int>()
    private val endHourList = mutableListOf<Int>()
    private val endMinuteList = mutableListOf<Int>()
    override fun onCreate() {
        super.onCreate()
        val ivDel = findViewById<ImageView>(R.id.ivDel)
        tvStartDate = findViewById(R.id.tvStartDate)
        tvEndDate = findViewById(R.id.tvEndDate)
        wheelViewStartHour = findViewById(R.id.wheelViewStartHour)
        wheelViewStartMinute = findViewById(R.id.wheelViewStartMinute)
        wheelViewEndHour = findViewById(R.id.wheelViewEndHour)
        wheelViewEndMinute = findViewById(R.id.wheelViewEndMinute)
        val btnSure = findViewById<TextView>(R.id.btnSure)

        // The lists must be filled before the adapters below copy them in with addAll.
        for (i in 0 until 24) {
            startHourList.add(i)
        }
        for (i in 0 until 60) {
            startMinuteList.add(i)
        }
        for (i in 0 until 24) {
            endHourList.add(i)
        }
        for (i in 0 until 60) {
            endMinuteList.add(i)
        }
        ivDel.setOnClickListener { dismiss() }

        wheelViewStartHour.setOnItemSelectedListener(object : WheelView.OnItemSelectedListener {
            override fun onItemSelected(wheelView: WheelView, position: Int) {
                showResultInfo()
            }

            override fun onScrollStatusChange(scrolling: Boolean) {
            }
        })

        // Each wheel gets a fresh adapter so the four wheels don't share one item list.
        var adapter:WheelDataAdapter = WheelDataAdapter()
        adapter.strs.clear()
        adapter.strs.addAll(startHourList)
        wheelViewStartHour.setAdapter(adapter)
        wheelViewStartHour.setFormatter (FillZeroFormatter())

        wheelViewStartMinute.setOnItemSelectedListener(object : WheelView.OnItemSelectedListener {
            override fun onItemSelected(wheelView: WheelView, position: Int) {
                showResultInfo()
            }

            override fun onScrollStatusChange(scrolling: Boolean) {
            }
        })
        adapter = WheelDataAdapter()
        adapter.strs.clear()
        adapter.strs.addAll(startMinuteList)
        wheelViewStartMinute.setAdapter(adapter)
        wheelViewStartMinute.setFormatter(FillZeroFormatter())


        wheelViewEndHour.setOnItemSelectedListener(object : WheelView.OnItemSelectedListener {
            override fun onItemSelected(wheelView: WheelView, position: Int) {
                showResultInfo()
            }

            override fun onScrollStatusChange(scrolling: Boolean) {
            }
        })
        adapter = WheelDataAdapter()
        adapter.strs.clear()
        adapter.strs.addAll(endHourList)
        wheelViewEndHour.setAdapter(adapter)
        wheelViewEndHour.setFormatter (FillZeroFormatter())

        wheelViewEndMinute.setOnItemSelectedListener(object : WheelView.OnItemSelectedListener {
            override fun onItemSelected(wheelView: WheelView, position: Int) {
                showResultInfo()
            }

            override fun onScrollStatusChange(scrolling: Boolean) {
            }
        })
        adapter = WheelDataAdapter()
        adapter.strs.clear()
        adapter.strs.addAll(endMinuteList)
        wheelViewEndMinute.setAdapter(adapter)
        wheelViewEndMinute.setFormatter (FillZeroFormatter())

        // This is the text shown before any wheel moves, so confirming at once reports 00:00 to
        // 00:00.
        tvStartDate.setText("00:00 至 00:00")

        btnSure.setOnClickListener {
            // The listener runs only after the dismiss animation finishes.
            dismissWith {
                listener.onChoose(tvStartDate.text.toString())
            }
        }
    }

    /**
     * Reads all four wheels, not just the one that changed, so the text always matches every
     * current selection. For example, 09:30 to 18:15 gives 570 and 1095 minutes, a difference of
     * 525, shown as 8 hours 45 minutes. An end equal to or before the start (such as an overnight
     * range) clears the duration text.
     */
    private fun showResultInfo() {
        val startHour = startHourList[wheelViewStartHour.getCurrentItem()]
        val startMinute = startMinuteList[wheelViewStartMinute.getCurrentItem()]
        val endHour = endHourList[wheelViewEndHour.getCurrentItem()]
        val endMinute = endMinuteList[wheelViewEndMinute.getCurrentItem()]
        tvStartDate.text = fillZero(startHour)+":"+ fillZero(startMinute)+" 至 "+fillZero(endHour)+":"+ fillZero(endMinute)
        val startMinuteCount = startHour * 60 + startMinute
        val endMinuteCount = endHour * 60 + endMinute
        if (endMinuteCount > startMinuteCount) {
            val minute = endMinuteCount - startMinuteCount
            tvEndDate.text = "共"+minute / 60 + "小时" + minute % 60 + "分"
        } else {
            tvEndDate.text = ""
        }

    }

    /**
     * Pads single digits to two characters so 9 shows as 09, matching what FillZeroFormatter shows
     * on the wheels.
     */
    private fun fillZero(original:Int) :String = if(original<10) "0$original" else original.toString()


    /**
     * Pads Int items the same way as fillZero, and any other item type falls back to toString.
     */
    class FillZeroFormatter : WheelFormatter {
        override fun formatItem(item: Any): String {
            if (item is Int) {
                return  if(item<10) "0$item" else item.toString()
            }else {
                return item.toString()
            }
        }
    }

    /**
     * onChoose receives the range text in the "HH:mm 至 HH:mm" form built by showResultInfo.
     */
    interface IBusinessHoursListener{
        fun onChoose(dateTime: String?)
    }
}
