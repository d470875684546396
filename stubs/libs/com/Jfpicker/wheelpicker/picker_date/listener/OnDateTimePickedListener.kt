/*
 * A plain stand-in for the Jfpicker date-time picker's listener (com.Jfpicker.wheelpicker.picker_date.listener),
 * written from the app's callers: the picked year, month (1-12), day, hour, minute and second (0 when the
 * seconds wheel is hidden).
 */
package com.Jfpicker.wheelpicker.picker_date.listener

fun interface OnDateTimePickedListener {
    fun onDateTimePicked(year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int)
}
