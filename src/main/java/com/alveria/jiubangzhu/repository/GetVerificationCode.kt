package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.RetrofitManager

/***************
 *
 * 获取验证码
 *
 ***************/
suspend fun getVerificationCode(phone:String,type:Int) = RetrofitManager.getInstance().getService(Api::class.java)
    .getVerificationCode(phone,type)
