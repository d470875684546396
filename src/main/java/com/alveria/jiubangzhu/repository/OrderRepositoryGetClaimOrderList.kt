package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.jiubangzhu.bean.order.CustomerOrderListBean
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

/**
 * Passes oldOrderNum through unchanged; an empty string is sent as is.
 */
suspend fun getClaimOrderList(oldOrderNum: String): BaseResp<List<CustomerOrderListBean>> {
    return RetrofitManager.instance.getService(Api::class.java).getClaimOrderList(oldOrderNum)
}
