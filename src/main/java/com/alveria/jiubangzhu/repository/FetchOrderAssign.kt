package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

/**
 * Both IDs are adjacent Strings, so swapping them still compiles.
 */
internal suspend fun fetchOrderAssign(orderId: String, staffId: String): BaseResp<String> {
    val service = RetrofitManager.getInstance().getService(Api::class.java)
    return service.orderAssign(orderId, staffId)
}
