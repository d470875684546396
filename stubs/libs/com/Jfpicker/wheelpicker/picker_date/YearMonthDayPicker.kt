/*
 * A plain stand-in for the Jfpicker date picker (com.Jfpicker.wheelpicker.picker_date), written from the
 * app's callers (dialog/WheelDialogUtils.kt): year, month and day wheels; ok reports the picked date.
 */
package com.Jfpicker.wheelpicker.picker_date

import android.app.Activity
import android.view.View
import com.Jfpicker.wheelpicker.picker_base.ModalPicker
import com.Jfpicker.wheelpicker.picker_date.listener.OnDatePickedListener
import com.Jfpicker.wheelpicker.wheel_dialog.DialogConfig

class YearMonthDayPicker(activity: Activity, config: DialogConfig) : ModalPicker(activity, 0, config) {

    private var listener: OnDatePickedListener? = null

    private val dateLayout get() = bodyView as DateWheelLayout

    fun setOnDatePickedListener(listener: OnDatePickedListener) {
        this.listener = listener
    }

    override fun createBodyView(): View = DateWheelLayout(activity)

    override fun onOk() {
        listener?.onDatePicked(dateLayout.selectedYear, dateLayout.selectedMonth, dateLayout.selectedDay)
    }
}
