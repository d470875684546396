package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.jiubangzhu.bean.mine.CreatePayOrderBean
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

/**
 * Returns the order bean wrapped in BaseResp; price is forwarded without validation.
 */
internal suspend fun createMarginRechargeOrder(price: String): BaseResp<CreatePayOrderBean> {
    val service = RetrofitManager.getInstance().getService(Api::class.java)
    return service.createMarginRechargeOrder(price)
}
