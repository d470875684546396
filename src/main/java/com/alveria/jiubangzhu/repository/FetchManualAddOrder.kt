package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.jiubangzhu.bean.order.InputOrderBean
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

internal suspend fun fetchManualAddOrder(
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
    orderRemarks: String,
    orderType: Int,
    evaluationRebate: Int,
    rebateMoney: String): BaseResp<InputOrderBean> {
    val service = RetrofitManager.getInstance().getService(Api::class.java)
    // Arguments are positional and mostly String, so reordering them here or in Api.manualAddOrder
    // still compiles but sends values to the wrong fields. Keep both lists in step.
    return service.manualAddOrder(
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
    orderRemarks,
    orderType,
    evaluationRebate,
    rebateMoney,
    )
}
