package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.RetrofitManager
import com.alveria.lib_common.net.TokenManager

/***************
 *
 * 获取订单统计列表
 *
 ***************/
suspend fun getOrderNum() = RetrofitManager.getInstance().getService(Api::class.java)
    .getOrderNum(TokenManager.getInstance().getToken())
