package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

/**
 * imgs is sent as a single string, neither split nor validated here.
 */
suspend fun saveConstructionImgs(
    orderId: String,
    type: Int,
    imgs: String
): BaseResp<String> {
    return RetrofitManager.getInstance()
        .getService(Api::class.java)
        .saveConstructionImgs(orderId, type, imgs)
}
