package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.jiubangzhu.bean.WeiXinPayInfoBean
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

/**
 * payNum is forwarded as text, with no parsing or format check here.
 */
internal suspend fun fetchOrderAddPrice(payNum: String): BaseResp<WeiXinPayInfoBean> {
    val service = RetrofitManager.getInstance().getService(Api::class.java)
    return service.orderAddPrice(payNum)
}
