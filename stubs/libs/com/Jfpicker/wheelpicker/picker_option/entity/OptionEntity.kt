/*
 * A plain stand-in for the Jfpicker wheel picker's option item (com.Jfpicker.wheelpicker.picker_option.entity),
 * written from the app's callers (dialog/WheelDialogUtils.kt): an id and the name the wheel shows.
 */
package com.Jfpicker.wheelpicker.picker_option.entity

class OptionEntity(val id: String, val name: String) {
    override fun toString() = name
}
