package com.alveria.lib_common.widgets.countdowntimer

/**
 * Hears a CountDownTimerSupport: a tick with the time left, the natural end, and a stop.
 */
interface OnCountDownTimerListener {
    fun onTick(millisUntilFinished: Long)
    fun onFinish()
    fun onCancel()
}
