package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.RetrofitManager
import com.alveria.lib_common.net.TokenManager

/***************
 *
 * 获取用户信息
 *
 ***************/
suspend fun getUserInfo() = RetrofitManager.getInstance().getService(Api::class.java)
    .getUserInfo(TokenManager.getInstance().getToken())
