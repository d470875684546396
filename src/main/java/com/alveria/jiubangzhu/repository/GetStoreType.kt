package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.RetrofitManager
import com.alveria.lib_common.net.TokenManager

/***************
 *
 * 获取店铺类型
 *
 ***************/
suspend fun getStoreType() = RetrofitManager.getInstance().getService(Api::class.java)
    .getStoreType(TokenManager.getInstance().getToken())
