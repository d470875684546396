package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

/**
 * sgReserveTime and remarks are sent exactly as given. No format check happens here.
 */
suspend fun reserveOrder(
    orderId: String,
    sgReserveStatus: Int,
    sgReserveTime: String,
    remarks: String
): BaseResp<String> {
    return RetrofitManager.getInstance()
        .getService(Api::class.java)
        .reserveOrder(orderId, sgReserveStatus, sgReserveTime, remarks)
}
