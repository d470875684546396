package com.alveria.lib_common.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * One background thread for disk and database work, and posting back to the main thread.
 * The background tasks run one at a time in the order they were given.
 */
class ThreadManager private constructor() {

    private val ioExecutor: ExecutorService = Executors.newSingleThreadExecutor { r ->
        Thread(r, "ThreadManager-io").apply { isDaemon = true }
    }

    fun runOnIOThread(r: Runnable) {
        ioExecutor.execute(r)
    }

    /** Always posted, also when called on the main thread, so it runs after the current work. */
    fun runOnMainThread(r: Runnable) {
        Handler(Looper.getMainLooper()).post(r)
    }

    companion object {
        private val manager by lazy { ThreadManager() }

        @JvmStatic
        fun getInstance(): ThreadManager = manager
    }
}
