package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

suspend fun alipayExposureOrder(payNum: String): BaseResp<String>{
    val service =  RetrofitManager.getInstance()
        .getService(Api::class.java)
    // payNum is forwarded unchanged; nothing here catches failures from the call.
    return service.alipayExposureOrder(payNum)
}
