package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

suspend fun alipayStoreSystemOrder(payNum: String): BaseResp<String>{
    val service =  RetrofitManager.getInstance()
        .getService(Api::class.java)
    // Differs from alipayExposureOrder only in which Api method it calls.
    return service.alipayStoreSystemOrder(payNum)
}
