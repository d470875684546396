package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.jiubangzhu.bean.order.GrabOrderListBean
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

/**
 * sort is sent as given; this layer imposes no allowed values.
 */
suspend fun getGraborderList(pageNum: Int, pageSize: Int, sort: String): BaseResp<List<GrabOrderListBean>> {
    return RetrofitManager.instance.getService(Api::class.java).getGraborderList(pageNum, pageSize, sort)
}
