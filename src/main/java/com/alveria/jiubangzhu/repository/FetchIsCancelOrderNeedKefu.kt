package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.jiubangzhu.bean.order.CancelOrderNeedKefuBean
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

/**
 * orderId goes out even if blank, and the BaseResp is returned as received.
 */
internal suspend fun fetchIsCancelOrderNeedKefu(orderId: String): BaseResp<CancelOrderNeedKefuBean> {
    val service = RetrofitManager.getInstance().getService(Api::class.java)
    return service.isCancelOrderNeedKefu(orderId)
}
