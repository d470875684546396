package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.jiubangzhu.bean.store.SetMealListBean
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

suspend fun getPackageList(
    pageNum: Int,
    pageSize: Int,
): BaseResp<List<SetMealListBean>> {
    // Sends no token, and pageNum and pageSize are forwarded as given, without range checks.
    val service = RetrofitManager.getInstance().getService(Api::class.java)
    return service.getPackageList(pageNum,pageSize)
}
