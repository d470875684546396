package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.jiubangzhu.bean.mine.EvaluateListBean
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

suspend fun getEvaluationList(
    storeId: String,
    pageNum: Int,
    pageSize: Int
): BaseResp<List<EvaluateListBean>> {
    val api: Api = RetrofitManager.getInstance().getService(Api::class.java)
    // Arguments are positional, so storeId, pageNum and pageSize must stay in
    // Api.getEvaluationList's order.
    return api.getEvaluationList(storeId, pageNum, pageSize)
}
