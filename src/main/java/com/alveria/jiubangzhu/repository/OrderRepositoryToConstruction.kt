package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

/**
 * Thin suspend wrapper; failures from the service call propagate uncaught to the caller.
 */
internal suspend fun toConstruction(orderId: String): BaseResp<String> {
    return RetrofitManager.getInstance().getService(Api::class.java).toConstruction(orderId)
}
