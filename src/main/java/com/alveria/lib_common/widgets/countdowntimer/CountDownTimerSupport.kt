package com.alveria.lib_common.widgets.countdowntimer

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * A count-down on the main thread: start() counts [millisInFuture] down, ticking at once and then every
 * [countDownInterval] with the time left, and ends with onFinish. stop() ends it early with onCancel;
 * both leave it finished, and start() then counts from the full time again. reset() puts it back to
 * not started, silently.
 */
class CountDownTimerSupport(private val millisInFuture: Long, private val countDownInterval: Long) {

    private val handler = Handler(Looper.getMainLooper())
    private var listener: OnCountDownTimerListener? = null
    private var running = false
    private var finished = false
    private var endTime = 0L

    private val tick = object : Runnable {
        override fun run() {
            if (!running) return
            val left = endTime - SystemClock.elapsedRealtime()
            if (left <= 0) {
                running = false
                finished = true
                listener?.onFinish()
            } else {
                listener?.onTick(left)
                handler.postDelayed(this, minOf(countDownInterval, left))
            }
        }
    }

    /** True once it has run out or been stopped, until the next start() or reset(). */
    @get:JvmName("isFinishState")
    val isFinish: Boolean
        get() = finished

    fun isFinish(): Boolean = finished

    fun setOnCountDownTimerListener(listener: OnCountDownTimerListener?) {
        this.listener = listener
    }

    /** Starts counting from the full time; does nothing while running. */
    fun start() {
        if (running) return
        running = true
        finished = false
        endTime = SystemClock.elapsedRealtime() + millisInFuture
        tick.run()
    }

    /** Ends a running count early and tells the listener onCancel. */
    fun stop() {
        if (!running) return
        handler.removeCallbacks(tick)
        running = false
        finished = true
        listener?.onCancel()
    }

    /** Back to not started, without telling the listener. */
    fun reset() {
        handler.removeCallbacks(tick)
        running = false
        finished = false
    }
}
