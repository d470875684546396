/*
 * A plain stand-in for the Jfpicker date-time picker (com.Jfpicker.wheelpicker.picker_date), written from
 * the app's callers (dialog/WheelDialogUtils.kt): the date wheels above the time wheels; ok reports the
 * picked date and time.
 */
package com.Jfpicker.wheelpicker.picker_date

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import com.Jfpicker.wheelpicker.picker_base.ModalPicker
import com.Jfpicker.wheelpicker.picker_date.listener.OnDateTimePickedListener
import com.Jfpicker.wheelpicker.wheel_dialog.DialogConfig

class BirthdayWithTimePicker(activity: Activity, config: DialogConfig) : ModalPicker(activity, 0, config) {

    private var listener: OnDateTimePickedListener? = null

    val dateLayout get() = (bodyView as LinearLayout).getChildAt(0) as DateWheelLayout

    val timeLayout get() = (bodyView as LinearLayout).getChildAt(1) as TimeWheelLayout

    fun setOnDateTimePickedListener(listener: OnDateTimePickedListener) {
        this.listener = listener
    }

    override fun createBodyView(): View = LinearLayout(activity).apply {
        orientation = LinearLayout.VERTICAL
        addView(DateWheelLayout(activity))
        addView(TimeWheelLayout(activity))
    }

    override fun onOk() {
        val date = dateLayout
        val time = timeLayout
        listener?.onDateTimePicked(date.selectedYear, date.selectedMonth, date.selectedDay,
            time.selectedHour, time.selectedMinute, time.selectedSecond)
    }
}
