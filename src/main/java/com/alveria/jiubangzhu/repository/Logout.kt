package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.RetrofitManager

/***************
 *
 * 退出登录
 *
 ***************/
suspend fun logout(type: String, userId: String) = RetrofitManager.getInstance().getService(Api::class.java)
    .logout(type, userId)
