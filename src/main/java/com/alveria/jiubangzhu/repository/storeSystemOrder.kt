package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.jiubangzhu.bean.WeiXinPayInfoBean
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

/**
 * Passes payNum unchanged; any exception from the service call reaches the caller.
 */
suspend fun storeSystemOrder(
    payNum: String
): BaseResp<WeiXinPayInfoBean> =
    RetrofitManager.getInstance().getService(
        Api::class.java
    ).storeSystemOrder(payNum)
