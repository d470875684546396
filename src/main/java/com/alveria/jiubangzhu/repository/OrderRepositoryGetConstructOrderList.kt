package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.jiubangzhu.bean.order.ConstructionOrderListBean
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

/**
 * Paging, status and search values go straight to the server; no range check here.
 */
suspend fun getConstructOrderList(pageNum: Int, pageSize: Int, status: Int, preciseSearch: String): BaseResp<List<ConstructionOrderListBean>> {
    return RetrofitManager.instance.getService(Api::class.java).getConstructOrderList(pageNum, pageSize, status, preciseSearch)
}
