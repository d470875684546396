package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

/**
 * packageId is forwarded as is; failures propagate, nothing is caught here.
 */
internal suspend fun delPackage(packageId: String): BaseResp<String> {
    val service = RetrofitManager.getInstance().getService(Api::class.java)
    return service.delPackage(packageId)
}
