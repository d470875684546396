package com.alveria.lib_common.utils

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast

/**
 * Short toasts on the application context (AppHelper.init must have run). Reached as
 * ToastUtils.getInstance(), ToastUtils.instance and, from Java, ToastUtils.Companion.getInstance().
 */
class ToastUtils private constructor() {

    /**
     * Shows msg; an empty or null msg shows nothing. May be called from any thread.
     */
    fun toast(msg: String?) {
        if (TextUtils.isEmpty(msg)) return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(AppHelper.context, msg, Toast.LENGTH_SHORT).show()
        } else {
            Handler(Looper.getMainLooper()).post { toast(msg) }
        }
    }

    /**
     * Shows msg, or fallback when msg is null or empty (a server message that may be missing).
     */
    fun toast(msg: String?, fallback: String) {
        toast(if (TextUtils.isEmpty(msg)) fallback else msg)
    }

    companion object {
        // The getter is renamed so that the property and getInstance() can both exist.
        @get:JvmName("instanceValue")
        val instance: ToastUtils by lazy { ToastUtils() }

        fun getInstance(): ToastUtils = instance
    }
}
