package com.alveria.lib_common.utils

import android.view.View
import android.widget.Checkable
import java.util.WeakHashMap

/*
 * Click guards: the time of the last accepted click is kept per view, so each view has its own
 * window. App code reads and writes it in three forms, all of which share the same store:
 * view.lastClickTime, view.getLastClickTime()/setLastClickTime(t) and
 * getLastClickTime(view)/setLastClickTime(view, t). The JVM names are set apart because all of
 * them would otherwise compile to getLastClickTime(View)/setLastClickTime(View, long).
 */

// Weak keys: a view that is gone takes its time with it. Touched on the main thread only.
private val clickTimes = WeakHashMap<View, Long>()

/** Time in ms of this view's last accepted click; 0 before the first one. */
var <T : View> T.lastClickTime: Long
    @JvmName("lastClickTimeOf")
    get() = clickTimes[this] ?: 0L
    @JvmName("putLastClickTime")
    set(value) {
        clickTimes[this] = value
    }

@JvmName("getLastClickTimeOfReceiver")
fun View.getLastClickTime(): Long = lastClickTime

@JvmName("setLastClickTimeOfReceiver")
fun View.setLastClickTime(time: Long) {
    lastClickTime = time
}

fun getLastClickTime(view: View): Long = view.lastClickTime

fun setLastClickTime(view: View, time: Long) {
    view.lastClickTime = time
}

/**
 * Sets a click listener that runs block only when more than time ms have passed since this view's
 * last accepted click. A dropped click does not move the window: with 1500, clicks at 1000, 2400
 * and 2600 run the first and the third. Checkable views always pass, so no toggle is lost.
 */
inline fun <T : View> T.singleClick(time: Long = 1500, crossinline block: (T) -> Unit) {
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastClickTime > time || this is Checkable) {
            lastClickTime = currentTimeMillis
            block(this)
        }
    }
}
