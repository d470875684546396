package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.jiubangzhu.bean.order.GoodEvaluateListBean
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

/**
 * Status comes first here, unlike the other list calls where paging leads.
 */
internal suspend fun fetchGoodEvaluateList(status: Int, pageNum: Int, pageSize: Int): BaseResp<GoodEvaluateListBean> {
    val service = RetrofitManager.getInstance().getService(Api::class.java)
    return service.goodEvaluateList(status, pageNum, pageSize)
}
