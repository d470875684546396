package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.jiubangzhu.bean.order.OrderNumBean
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager
import com.alveria.lib_common.net.TokenManager

/**
 * Sends the stored token explicitly, read when the call runs, unlike most calls here.
 */
suspend fun getOrderNum(): BaseResp<List<OrderNumBean>> {
    return RetrofitManager.instance.getService(Api::class.java).getOrderNum(TokenManager.instance.token)
}
