package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.jiubangzhu.bean.order.SellerOrderListBean
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

/**
 * Every argument is forwarded unchanged and in this order, and no filter is validated or dropped
 * here.
 */
internal suspend fun fetchSellerOrderList(pageNum: Int, pageSize: Int, status: Int, search: String, preciseSearch: String): BaseResp<List<SellerOrderListBean>> {
    val service = RetrofitManager.getInstance().getService(Api::class.java)
    return service.getSellerOrderList(pageNum, pageSize, status, search, preciseSearch)
}
