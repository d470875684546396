package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.RetrofitManager

/***************
 *
 * 用密码登录
 *
 ***************/
suspend fun loginByPsd(
    phone: String,
    pwd: String,
    type: String,
    deviceNo: String,
    model: String
) = RetrofitManager.getInstance().getService(Api::class.java)
    .loginByPsd(phone, pwd, type, deviceNo, model)
