package com.alveria.lib_common.net

import com.alveria.lib_common.utils.MMKVUtils

/**
 * The access token and the refresh token, kept across restarts. Read at request time by the
 * repositories and by the app's TokenInterceptor.
 */
class TokenManager private constructor() {

    @get:JvmName("token")
    @set:JvmName("token")
    var token: String
        get() = MMKVUtils.instance.decodeString(TOKEN, "")
        set(value) = MMKVUtils.instance.encodeString(TOKEN, value)

    @get:JvmName("refreshToken")
    @set:JvmName("refreshToken")
    var refreshToken: String
        get() = MMKVUtils.instance.decodeString(REFRESH_TOKEN, "")
        set(value) = MMKVUtils.instance.encodeString(REFRESH_TOKEN, value)

    fun getToken(): String = token

    fun setToken(value: String) {
        token = value
    }

    fun getRefreshToken(): String = refreshToken

    fun setRefreshToken(value: String) {
        refreshToken = value
    }

    companion object {
        private const val TOKEN = "token"
        private const val REFRESH_TOKEN = "refreshToken"

        @get:JvmName("instance")
        val instance = TokenManager()

        fun getInstance() = instance
    }
}
