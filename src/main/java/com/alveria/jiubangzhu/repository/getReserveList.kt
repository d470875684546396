package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.jiubangzhu.bean.store.StoreReserveListBean
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

suspend fun getReserveList(
    pageNum: Int,
    pageSize: Int,
    status:Int,
    preciseSearch:String
): BaseResp<List<StoreReserveListBean>> {
    // Arguments go to the service by position, in the order page, size, status, search text.
    val service = RetrofitManager.getInstance().getService(Api::class.java)
    return service.getReserveList(pageNum,pageSize,status,preciseSearch)
}
