/*
 * A plain stand-in for the Jfpicker date picker's listener (com.Jfpicker.wheelpicker.picker_date.listener),
 * written from the app's callers: the picked year, month (1-12) and day.
 */
package com.Jfpicker.wheelpicker.picker_date.listener

fun interface OnDatePickedListener {
    fun onDatePicked(year: Int, month: Int, day: Int)
}
