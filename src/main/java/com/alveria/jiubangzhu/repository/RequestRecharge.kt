package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.RetrofitManager

/**
 * Same payNum-only shape as requestMarginOrder, but calls Api.recharge.
 */
suspend fun requestRecharge(payNum: String) = RetrofitManager.instance.getService(Api::class.java).recharge(payNum)
