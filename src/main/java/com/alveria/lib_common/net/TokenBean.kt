package com.alveria.lib_common.net

/**
 * The raw answer of mod/user/refreshToken, read by TokenInterceptor.
 */
data class TokenBean(val code: Int, val result: TokenDetailBean?)
