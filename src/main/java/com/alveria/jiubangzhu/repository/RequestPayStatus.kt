package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.RetrofitManager

/**
 * Arguments are positional and must stay in Api.payStatus order.
 */
suspend fun requestPayStatus(payNum: String, type: Int) = RetrofitManager.instance.getService(Api::class.java).payStatus(payNum, type)
