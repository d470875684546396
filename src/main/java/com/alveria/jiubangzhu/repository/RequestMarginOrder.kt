package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.RetrofitManager

/**
 * Return type follows Api.marginOrder; the service is fetched on every call.
 */
suspend fun requestMarginOrder(payNum: String) = RetrofitManager.instance.getService(Api::class.java).marginOrder(payNum)
