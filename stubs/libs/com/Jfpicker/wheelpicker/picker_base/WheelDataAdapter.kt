/*
 * A plain stand-in for the Jfpicker wheel picker's data adapter (com.Jfpicker.wheelpicker.picker_base),
 * written from the app's callers (dialog/BusinessHoursDialog.kt): the items a WheelView shows, in `strs`.
 */
package com.Jfpicker.wheelpicker.picker_base

open class WheelDataAdapter {
    val strs: MutableList<Any> = mutableListOf()

    val itemCount get() = strs.size

    fun getItem(position: Int): Any? = strs.getOrNull(position)
}
