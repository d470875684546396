package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.RetrofitManager

/**
 * Passed by name, so it binds to the isIncrease parameter whatever its position.
 */
suspend fun requestOpenOrCloseIncrease(isIncrease: Int) = RetrofitManager.instance.getService(Api::class.java).openOrCloseIncrease(isIncrease = isIncrease)
