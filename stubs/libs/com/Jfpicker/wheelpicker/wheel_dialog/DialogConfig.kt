/*
 * A plain stand-in for the Jfpicker wheel picker's dialog config (com.Jfpicker.wheelpicker.wheel_dialog),
 * written from the app's callers (dialog/WheelDialogUtils.kt): the style, the background's rounded corners
 * and the header colours that a picker applies when it is built.
 */
package com.Jfpicker.wheelpicker.wheel_dialog

class DialogConfig {
    val dialogBackground = DialogBackground()
    var style = 0
        private set
    var colors = DialogColor()
        private set

    /** 0 shows the picker at the bottom of the screen; any other style shows it centred. */
    fun setDialogStyle(style: Int): DialogConfig = apply { this.style = style }

    fun setDialogColor(color: DialogColor): DialogConfig = apply { colors = color }

    companion object {
        /** A new config each call, so one caller's settings never reach another picker. */
        @JvmStatic
        fun getDefaultConfig() = DialogConfig()
    }
}

/** The dialog's white background; cornerRound 1 rounds the top corners only, 2 all four, 0 none. */
class DialogBackground {
    var cornerRound = 1
        private set
    var radius = 0
        private set

    fun setDialogCornerRound(round: Int): DialogBackground = apply { cornerRound = round }

    /** In dp. */
    fun setCornerRadius(radius: Int): DialogBackground = apply { this.radius = radius }
}

/** Colours of the header: the line under it and the cancel and ok texts; null keeps the default. */
class DialogColor {
    var topLineColor: Int? = null
        private set
    var cancelTextColor: Int? = null
        private set
    var okTextColor: Int? = null
        private set

    fun topLineColor(color: Int): DialogColor = apply { topLineColor = color }

    fun cancelTextColor(color: Int): DialogColor = apply { cancelTextColor = color }

    fun okTextColor(color: Int): DialogColor = apply { okTextColor = color }
}
