/*
 * A plain stand-in for MPAndroidChart's value formatter (com.github.mikephil.charting.formatter), written
 * from the app's caller (ui/store/message/MessageStaticsFragment.kt): the text drawn for a slice's value.
 */
package com.github.mikephil.charting.formatter

abstract class ValueFormatter {
    open fun getFormattedValue(value: Float): String = value.toString()
}
