package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.jiubangzhu.bean.order.CustomerOrderListBean
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

/**
 * Same forwarding as the construction list; this layer checks no page or status value.
 */
suspend fun getCustomerOrderList(pageNum: Int, pageSize: Int, status: Int, preciseSearch: String): BaseResp<List<CustomerOrderListBean>> {
    return RetrofitManager.instance.getService(Api::class.java).getCustomerOrderList(pageNum, pageSize, status, preciseSearch)
}
