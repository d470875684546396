package com.alveria.lib_common.net

/**
 * Called on the main thread when the refresh token is refused, so the app can send the user to log in.
 */
fun interface IRefreshTokenErrorCallback {
    fun onError()
}
