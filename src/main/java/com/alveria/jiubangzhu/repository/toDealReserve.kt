package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

/**
 * reserveId is sent as given; an empty id is not rejected here.
 */
suspend fun toDealReserve(
    reserveId: String
): BaseResp<String> = RetrofitManager.getInstance()
    .getService(Api::class.java).toDealReserve(reserveId)
