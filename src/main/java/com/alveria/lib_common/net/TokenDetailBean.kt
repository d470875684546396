package com.alveria.lib_common.net

/**
 * The access token and the refresh token that log in and refreshToken hand out.
 */
data class TokenDetailBean(val token: String, val refreshToken: String)
