package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.RetrofitManager

/**
 * The increase value is sent as a String, bound by name.
 */
suspend fun requestSaveShopIncrease(increase: String) = RetrofitManager.instance.getService(Api::class.java).saveShopIncrease(increase = increase)
