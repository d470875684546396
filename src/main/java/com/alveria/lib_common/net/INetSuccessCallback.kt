package com.alveria.lib_common.net

/**
 * What a screen does when a request succeeds (handleData, handleDataSuccess, handleDataLoadSir).
 */
fun interface INetSuccessCallback {
    fun success()
}
