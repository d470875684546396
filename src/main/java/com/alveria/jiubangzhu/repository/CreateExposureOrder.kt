package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.jiubangzhu.bean.mine.CreatePayOrderBean
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

internal suspend fun createExposureOrder(payPrice: String, num: String): BaseResp<CreatePayOrderBean> {
    val service = RetrofitManager.getInstance().getService(Api::class.java)
    // Both payPrice and num stay strings; their order must match Api.createExposureOrder.
    return service.createExposureOrder(payPrice, num)
}
