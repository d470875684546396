/*
 * Pairs the signed-in user's profile with its access token and refresh token.
 */
package com.alveria.jiubangzhu.bean

data class UserTokenBean(
    val userInfo: UserInfoBean,
    val token: String,
    val refreshToken: String
)
