package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.RetrofitManager

/**
 * Desc    : 扫码获取信息
 *
 */


suspend fun scanLicensePlate(
    licensePlate: String,
) = RetrofitManager.getInstance().getService(Api::class.java).scanLicensePlate(
    licensePlate
)
