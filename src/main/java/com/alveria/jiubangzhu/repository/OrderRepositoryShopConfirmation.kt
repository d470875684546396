package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

/**
 * Forwards status and description unchanged. An empty description is sent as is.
 */
suspend fun shopConfirmation(
    orderId: String,
    status: Int,
    description: String
): BaseResp<String> {
    return RetrofitManager.getInstance()
        .getService(Api::class.java)
        .shopConfirmation(orderId, status, description)
}
