package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.RetrofitManager
import com.alveria.lib_common.net.TokenManager

/***************
 *
 * 获取增长列表
 *
 ***************/
suspend fun increaseList() = RetrofitManager.getInstance().getService(Api::class.java)
    .increaseList(TokenManager.getInstance().getToken())
