package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

/**
 * reserveId is passed unchecked; any thrown network error reaches the caller.
 */
internal suspend fun cancelStoreReserve(reserveId: String): BaseResp<String> {
    val service = RetrofitManager.getInstance().getService(Api::class.java)
    return service.cancelStoreReserve(reserveId)
}
