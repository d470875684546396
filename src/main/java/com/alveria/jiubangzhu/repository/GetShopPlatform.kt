package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.RetrofitManager
import com.alveria.lib_common.net.TokenManager

/***************
 *
 * 获取店铺平台
 *
 ***************/
suspend fun getShopPlatform() = RetrofitManager.getInstance().getService(Api::class.java)
    .getShopPlatform(TokenManager.getInstance().getToken())
