package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

suspend fun balancePayExposure(payPrice: String, num: String): BaseResp<String> {
    val service = RetrofitManager.getInstance().getService(Api::class.java)
    // Both arguments are strings, so swapping them still compiles but sends the wrong values.
    return service.balancePayExposure(payPrice, num)
}
