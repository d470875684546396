package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.RetrofitManager
import com.alveria.lib_common.net.TokenManager

/**
 * Callers pass no token; it is read from TokenManager on each call.
 */
suspend fun requestRemoveBind() = RetrofitManager.instance.getService(Api::class.java).removeBind(TokenManager.instance.getToken())
