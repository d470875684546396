package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.jiubangzhu.bean.order.OrderDetailBean
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

/**
 * Any exception from the call propagates to the caller; nothing is caught here.
 */
suspend fun getOrderDetail(orderId: String): BaseResp<OrderDetailBean> {
    return RetrofitManager.instance.getService(Api::class.java).getOrderDetail(orderId)
}
