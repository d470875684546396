package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.jiubangzhu.bean.store.AddServiceFileBean
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

/**
 * Passes all nine values through unchanged; amounts and mileage stay strings and are never parsed
 * or checked here.
 */
suspend fun addCarService(
    carId: String,
    serviceContent: String,
    mileage: String,
    packageContent: String,
    otherContent: String,
    price: String,
    balancePrice: String,
    otherPayType: Int,
    otherPrice: String
): BaseResp<AddServiceFileBean> {
    val service = RetrofitManager.getInstance().getService(Api::class.java)
    // Arguments go by position, so this order must match the Api declaration.
    return service.addCarService(
        carId, serviceContent, mileage,
        packageContent, otherContent, price,
        balancePrice, otherPayType, otherPrice
    )
}
