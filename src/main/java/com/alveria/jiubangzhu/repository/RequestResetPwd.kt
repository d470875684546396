package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.RetrofitManager

/**
 * All three are Strings passed by position, so swapping them still compiles.
 */
suspend fun requestResetPwd(phone: String, vcode: String, pwd: String) =
        RetrofitManager.instance.getService(Api::class.java).resetPwd(phone, vcode, pwd)
