package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

internal suspend fun buyPackage(memberId: String, packageId: String, payType: Int): BaseResp<String> {
    val service = RetrofitManager.getInstance().getService(Api::class.java)
    // Argument order must match Api.buyPackage: memberId, packageId, then payType.
    return service.buyPackage(memberId,packageId,payType)
}
