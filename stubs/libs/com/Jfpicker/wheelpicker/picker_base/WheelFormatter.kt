/*
 * A plain stand-in for the Jfpicker wheel picker's item formatter (com.Jfpicker.wheelpicker.picker_base),
 * written from the app's callers (dialog/BusinessHoursDialog.kt): the text a WheelView shows for an item.
 */
package com.Jfpicker.wheelpicker.picker_base

fun interface WheelFormatter {
    fun formatItem(item: Any): String
}
