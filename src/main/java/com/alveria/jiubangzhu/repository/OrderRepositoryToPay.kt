package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.jiubangzhu.bean.OrderToPayBean
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

/**
 * orderIds is forwarded as one string, unchanged; nothing here splits or validates it.
 */
internal suspend fun toPay(orderIds: String): BaseResp<OrderToPayBean> {
    return RetrofitManager.getInstance().getService(Api::class.java).toPay(orderIds)
}
