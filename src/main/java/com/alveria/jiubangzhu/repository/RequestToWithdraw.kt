package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.RetrofitManager
import com.alveria.lib_common.net.TokenManager

/**
 * Takes no parameters; the token is read from TokenManager on each call.
 */
suspend fun requestToWithdraw() = RetrofitManager.instance.getService(Api::class.java).toWithdraw(
        token = TokenManager.instance.getToken()
)
