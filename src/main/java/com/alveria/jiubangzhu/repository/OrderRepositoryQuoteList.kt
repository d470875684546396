package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.jiubangzhu.bean.order.QuoteListResultBean
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

/**
 * Works like quoteDetails. Errors from the call are not caught here.
 */
suspend fun quoteList(orderId: String): BaseResp<QuoteListResultBean> {
    return RetrofitManager.getInstance()
        .getService(Api::class.java)
        .quoteList(orderId)
}
