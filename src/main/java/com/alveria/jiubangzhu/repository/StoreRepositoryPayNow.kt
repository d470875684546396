package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.RetrofitManager

/**
 * Desc    : 获取支付编号
 *
 */

suspend fun payNow(
    packageId: String,
    payType: Int
) = RetrofitManager.getInstance().getService(Api::class.java).payNow(packageId, payType)
