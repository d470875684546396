package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.jiubangzhu.bean.BalanceDetailBean
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

suspend fun getBalanceList(
    pageNum: Int,
    pageSize: Int
): BaseResp<List<BalanceDetailBean>> {
    val api: Api = RetrofitManager.getInstance().getService(Api::class.java)
    // Named arguments keep page number and size from being swapped if parameters are reordered.
    return api.getBalanceList(pageNum = pageNum, pageSize = pageSize)
}
