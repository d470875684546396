package com.alveria.lib_common.net

/**
 * What a screen does when a request succeeds or fails (handleSEState).
 */
interface INetCallback {
    fun success()

    fun error()
}
