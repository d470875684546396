package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.jiubangzhu.bean.QuoteDetailsBean
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

/**
 * Forwards orderId unchanged. An empty id is sent as is, without checking.
 */
suspend fun quoteDetails(orderId: String): BaseResp<QuoteDetailsBean> {
    return RetrofitManager.getInstance()
        .getService(Api::class.java)
        .quoteDetails(orderId)
}
