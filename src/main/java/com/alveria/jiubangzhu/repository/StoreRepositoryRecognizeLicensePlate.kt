package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.RetrofitManager

/**
 * Desc    : 识别车牌号
 *
 */


suspend fun recognizeLicensePlate(
    imageUrl: String,
) = RetrofitManager.getInstance().getService(Api::class.java).recognizeLicensePlate(
    imageUrl
)
