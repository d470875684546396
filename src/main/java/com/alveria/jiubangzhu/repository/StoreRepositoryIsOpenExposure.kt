package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.RetrofitManager

/**
 * Desc    : 开启-关闭曝光
 *
 */


suspend fun isOpenExposure(
    whether: Int,
) = RetrofitManager.getInstance().getService(Api::class.java).isOpenExposure(
    whether
)
