package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

suspend fun addStaff(
    storeId: String,
    realName: String,
    phone: String,
    isUse: Int,
    isPay: Int
): BaseResp<String> {
    val service = RetrofitManager.getInstance().getService(Api::class.java)
    // isUse and isPay pass through as given; no range check happens here.
    return service.addStaff(storeId, realName, phone, isUse, isPay)
}
