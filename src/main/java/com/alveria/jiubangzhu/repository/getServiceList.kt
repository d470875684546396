package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.jiubangzhu.bean.store.ServiceListBean
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

suspend fun getServiceList(storeId:String,
    pageNum: Int,
    pageSize: Int,
): BaseResp<List<ServiceListBean>> {
    // storeId comes first, ahead of the paging values, and no token is attached.
    val service = RetrofitManager.getInstance().getService(Api::class.java)
    return service.getServiceList(storeId,pageNum,pageSize)
}
