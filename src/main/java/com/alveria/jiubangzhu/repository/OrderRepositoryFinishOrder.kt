package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

/**
 * Returns the server's BaseResp unchanged; nothing here checks its status.
 */
suspend fun finishOrder(orderId: String): BaseResp<String> {
    return RetrofitManager.instance.getService(Api::class.java).finishOrder(orderId)
}
