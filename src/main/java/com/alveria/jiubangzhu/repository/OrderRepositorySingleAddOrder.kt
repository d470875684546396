package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.jiubangzhu.bean.order.InputOrderBean
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

/**
 * All fifteen parameters are Strings and are passed by position.
 */
suspend fun singleAddOrder(
    goodsName: String,
    oldClientName: String,
    oldClientPhone: String,
    pid: String,
    cid: String,
    did: String,
    address: String,
    carType: String,
    serviceType: String,
    serviceTypeName: String,
    deliveryCompany: String,
    deliveryNum: String,
    oldOrderNum: String,
    placeOrderTime: String,
    orderRemarks: String
): BaseResp<InputOrderBean> {
    // The argument order must match Api.singleAddOrder exactly. Every value is a String, so a
    // swapped pair still compiles but sends the wrong fields.
    return RetrofitManager.getInstance()
        .getService(Api::class.java)
        .singleAddOrder(
            goodsName,
            oldClientName,
            oldClientPhone,
            pid,
            cid,
            did,
            address,
            carType,
            serviceType,
            serviceTypeName,
            deliveryCompany,
            deliveryNum,
            oldOrderNum,
            placeOrderTime,
            orderRemarks
        )
}
