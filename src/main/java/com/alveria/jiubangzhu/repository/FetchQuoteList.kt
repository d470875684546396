package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.jiubangzhu.bean.order.ConstructBiddingOrderBean
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

/**
 * Paging values are passed through unchecked, and call failures propagate to the caller.
 */
internal suspend fun fetchQuoteList(pageNum: Int, pageSize: Int): BaseResp<List<ConstructBiddingOrderBean>> {
    val service = RetrofitManager.getInstance().getService(Api::class.java)
    return service.getQuoteList(pageNum, pageSize)
}
