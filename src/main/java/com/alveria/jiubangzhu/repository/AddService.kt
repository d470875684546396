package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

suspend fun addService(storeId: String, name: String): BaseResp<String> {
    val service = RetrofitManager.getInstance().getService(Api::class.java)
    // Any exception thrown by the call is not caught and reaches the caller.
    return service.addService(storeId, name)
}
