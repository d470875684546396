/*
 * A plain stand-in for MPAndroidChart's pie data (com.github.mikephil.charting.data), written from the app's
 * caller (ui/store/message/MessageStaticsFragment.kt): entries with a value, a data set with their colours
 * and the space between slices, and the data with how values are drawn.
 */
package com.github.mikephil.charting.data

import android.graphics.Color
import com.github.mikephil.charting.formatter.ValueFormatter

class PieEntry(val value: Float)

class PieDataSet(val entries: List<PieEntry>, val label: String) {
    /** In degrees, between neighbouring slices. */
    var sliceSpace = 0f
    private var colorList: List<Int> = listOf(Color.GRAY)
    private var icons = true

    val sliceColors get() = colorList

    fun setDrawIcons(draw: Boolean) {
        icons = draw
    }

    fun setColors(colors: List<Int>) {
        colorList = colors
    }
}

class PieData(val dataSet: PieDataSet) {
    private var values = true
    private var textColor = Color.BLACK
    private var textSize = 13f
    private var formatter: ValueFormatter = object : ValueFormatter() {}

    val drawsValues get() = values
    val valueColor get() = textColor
    /** In sp. */
    val valueSize get() = textSize

    fun format(value: Float) = formatter.getFormattedValue(value)

    fun setDrawValues(draw: Boolean) {
        values = draw
    }

    fun setValueTextColor(color: Int) {
        textColor = color
    }

    fun setValueTextSize(size: Float) {
        textSize = size
    }

    fun setValueFormatter(formatter: ValueFormatter) {
        this.formatter = formatter
    }
}
