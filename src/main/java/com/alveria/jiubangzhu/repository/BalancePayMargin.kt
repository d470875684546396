package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

/**
 * payPrice is sent as given, unparsed; thrown errors reach the caller.
 */
internal suspend fun balancePayMargin(payPrice: String): BaseResp<String> {
    val service = RetrofitManager.getInstance().getService(Api::class.java)
    return service.balancePayMargin(payPrice)
}
