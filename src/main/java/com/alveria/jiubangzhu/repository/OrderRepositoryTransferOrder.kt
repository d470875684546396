package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

/**
 * Suspends until the call returns; any exception it throws reaches the caller unhandled.
 */
internal suspend fun transferOrder(id: String): BaseResp<String> {
    return RetrofitManager.getInstance().getService(Api::class.java).transferOrder(id)
}
