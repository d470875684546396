package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.jiubangzhu.bean.WeiXinPayInfoBean
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

/**
 * Thin pass-through to Api.payOrder. Nothing is caught here, so any failure from the call reaches
 * the caller.
 */
suspend fun payOrder(payNum: String, storeId: String): BaseResp<WeiXinPayInfoBean> {
    return RetrofitManager.getInstance()
        .getService(Api::class.java)
        .payOrder(payNum, storeId)
}
