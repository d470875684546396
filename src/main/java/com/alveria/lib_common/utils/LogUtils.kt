package com.alveria.lib_common.utils

import android.util.Log

/**
 * Error-level logging, callable as a static from Java.
 */
object LogUtils {

    /** A null msg is logged as "null". */
    @JvmStatic
    fun e(tag: String?, msg: String?) {
        Log.e(tag, msg ?: "null")
    }
}
