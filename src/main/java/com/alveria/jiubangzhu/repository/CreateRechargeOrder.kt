package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.jiubangzhu.bean.mine.CreatePayOrderBean
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

/**
 * Passes price unparsed and positionally, so argument order must match Api.createRechargeOrder.
 */
suspend fun createRechargeOrder(
    price: String,
    payType: Int
): BaseResp<CreatePayOrderBean> {
    val api: Api = RetrofitManager.getInstance().getService(Api::class.java)
    return api.createRechargeOrder(price, payType)
}
