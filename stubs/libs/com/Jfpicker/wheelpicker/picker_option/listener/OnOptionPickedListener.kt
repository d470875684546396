/*
 * A plain stand-in for the Jfpicker option picker's listener (com.Jfpicker.wheelpicker.picker_option.listener),
 * written from the app's callers: the picked option's id and name.
 */
package com.Jfpicker.wheelpicker.picker_option.listener

fun interface OnOptionPickedListener {
    fun onOption(id: String, name: String)
}
