package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.jiubangzhu.bean.order.PayStatusBean
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

/**
 * Forwards payNum and type unchanged. type is neither checked nor mapped here.
 */
suspend fun payStatus(payNum: String, type: Int): BaseResp<PayStatusBean> {
    return RetrofitManager.getInstance()
        .getService(Api::class.java)
        .payStatus(payNum, type)
}
