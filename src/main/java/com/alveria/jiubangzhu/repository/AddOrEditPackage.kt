package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

suspend fun addOrEditPackage(
    type: Int, num: String, name: String,
    price: String, giveMoney: String, months: String,
    packageId: String?
): BaseResp<String> {
    val service = RetrofitManager.getInstance().getService(Api::class.java)
    // packageId may be null and is forwarded as is; argument order must match the Api method.
    return service.addOrEditPackage(type, num, name, price, giveMoney, months, packageId)
}
