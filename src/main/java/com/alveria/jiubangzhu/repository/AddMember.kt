package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

suspend fun addMember(
    realName: String, gender: String, birthday: String,
    phone: String, licensePlate: String, carType: String,
    brandName: String, year: String
): BaseResp<String> {
    val service = RetrofitManager.getInstance().getService(Api::class.java)
    // Arguments go by position, so this order must match the Api method; none are validated here.
    return service.addMember(
        realName, gender, birthday, phone,
        licensePlate, carType, brandName, year
    )
}
