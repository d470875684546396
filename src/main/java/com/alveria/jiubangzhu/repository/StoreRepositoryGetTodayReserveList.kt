package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.RetrofitManager

/**
 * Desc    : 获取今日预约
 *
 */


suspend fun getTodayReserveList(
    pageNum: Int,
    pageSize: Int,
) = RetrofitManager.getInstance().getService(Api::class.java).getTodayReserveList(
    pageNum,pageSize
)
