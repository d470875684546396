package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.RetrofitManager

/***************
 *
 * 登录
 *
 ***************/
suspend fun login(
    phone: String,
    vcode: String,
    type: String,
    deviceNo: String,
    model: String
) = RetrofitManager.getInstance().getService(Api::class.java)
    .login(phone, vcode, type, deviceNo, model)
