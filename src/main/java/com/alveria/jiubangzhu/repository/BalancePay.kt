package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

suspend fun balancePay(payNum: String): BaseResp<String> {
    val service = RetrofitManager.getInstance().getService(Api::class.java)
    // Failures thrown by the call are not caught and reach the caller.
    return service.balancePay(payNum)
}
