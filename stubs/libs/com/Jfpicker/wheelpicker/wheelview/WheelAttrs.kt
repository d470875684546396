/*
 * A plain stand-in for the Jfpicker wheel picker's wheel attributes (com.Jfpicker.wheelpicker.wheelview),
 * written from the app's callers (dialog/WheelDialogUtils.kt). WheelView draws with the sizes, colours,
 * item count, bold centre and text gravity; the gradient, degree and gravity-coefficient settings of the
 * real 3D wheel are kept but this flat wheel does not use them.
 */
package com.Jfpicker.wheelpicker.wheelview

import android.graphics.Color

class WheelAttrs private constructor(builder: Builder) {
    /** Row height in dp. */
    val itemSize = builder.itemSizeValue
    /** Rows shown above and below the selected row. */
    val itemCount = builder.itemCountValue
    val dividerColor = builder.dividerColorValue
    val dividerSize = builder.dividerSizeValue
    /** In sp. */
    val textSize = builder.textSizeValue
    val textColor = builder.textColorValue
    val textColorCenter = builder.textColorCenterValue
    val centerTextBold = builder.centerTextBoldValue
    val alphaGradient = builder.alphaGradientValue
    val textSizeGradient = builder.textSizeGradientValue
    val minGradientTextSize = builder.minGradientTextSizeValue
    val isWheel = builder.isWheelValue
    val itemDegreeTotal = builder.itemDegreeTotalValue
    val gravityCoefficient = builder.gravityCoefficientValue
    /** 1 start, 3 end, anything else centred. */
    val textGravity = builder.textGravityValue

    class Builder {
        internal var itemSizeValue = 40f
        internal var itemCountValue = 2
        internal var dividerColorValue = Color.parseColor("#EEEEEE")
        internal var dividerSizeValue = 40f
        internal var textSizeValue = 16f
        internal var textColorValue = Color.parseColor("#999999")
        internal var textColorCenterValue = Color.parseColor("#333333")
        internal var centerTextBoldValue = false
        internal var alphaGradientValue = true
        internal var textSizeGradientValue = false
        internal var minGradientTextSizeValue = 12f
        internal var isWheelValue = true
        internal var itemDegreeTotalValue = 180f
        internal var gravityCoefficientValue = 0f
        internal var textGravityValue = 0

        fun setItemSize(size: Float) = apply { itemSizeValue = size }
        fun setItemCount(count: Int) = apply { itemCountValue = count }
        fun setDividerColor(color: Int) = apply { dividerColorValue = color }
        fun setDividerSize(size: Float) = apply { dividerSizeValue = size }
        fun setTextSize(size: Float) = apply { textSizeValue = size }
        fun setTextColor(color: Int) = apply { textColorValue = color }
        fun setTextColorCenter(color: Int) = apply { textColorCenterValue = color }
        fun setCenterTextBlod(bold: Boolean) = apply { centerTextBoldValue = bold }
        fun setAlphaGradient(gradient: Boolean) = apply { alphaGradientValue = gradient }
        fun setTextSizeGradient(gradient: Boolean) = apply { textSizeGradientValue = gradient }
        fun setMinGradientTextSize(size: Float) = apply { minGradientTextSizeValue = size }
        fun setIsWheel(wheel: Boolean) = apply { isWheelValue = wheel }
        fun setItemDegreeTotal(degree: Float) = apply { itemDegreeTotalValue = degree }
        fun setGravityCoefficient(coefficient: Float) = apply { gravityCoefficientValue = coefficient }
        fun setTextGravity(gravity: Int) = apply { textGravityValue = gravity }
        fun build() = WheelAttrs(this)
    }
}
