package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

internal suspend fun delService(serviceId: String): BaseResp<String> {
    // Here service is the Api proxy, not the service being deleted.
    val service = RetrofitManager.getInstance().getService(Api::class.java)
    return service.delService(serviceId)
}
