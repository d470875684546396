package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.RetrofitManager
import com.alveria.lib_common.net.TokenManager

/***************
 *获取商家认证信息
 *
 ***************/
suspend fun getStoreAuthInfo() = RetrofitManager.getInstance().getService(Api::class.java)
    .getStoreAuthInfo(TokenManager.getInstance().getToken())
