package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.jiubangzhu.bean.store.VipListBean
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

/**
 * Sends no token itself, and all four arguments reach the service unchanged, with no range checks.
 */
suspend fun getMemberList(
    pageNum: Int,
    pageSize: Int,
    preciseSearch:String,
    staffId:String,
): BaseResp<List<VipListBean>> {
    val service = RetrofitManager.getInstance().getService(Api::class.java)
    return service.getMemberList(pageNum,pageSize,preciseSearch,staffId)
}
