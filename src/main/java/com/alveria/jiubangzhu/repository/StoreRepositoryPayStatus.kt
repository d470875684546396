package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.RetrofitManager

/**
 * Desc    : 获取支付状态
 *
 */

suspend fun payStatus(
    payNum: String,
    type: Int
) = RetrofitManager.getInstance().getService(Api::class.java).payStatus(payNum, type)
