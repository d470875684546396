package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

/**
 * reserveTime is passed as a raw string; its format is not checked here.
 */
suspend fun updReserveTime(
    reserveId: String,
    reserveTime: String
): BaseResp<String> = RetrofitManager.getInstance().getService(
    Api::class.java
).updReserveTime(reserveId, reserveTime)
