package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.RetrofitManager

/**
 * Desc    : 获取员工统计
 */


suspend fun getStaffTongji(
    storeId: String,
    flag: String,
    startDate: String,
    endDate: String
) = RetrofitManager.getInstance().getService(Api::class.java).getStaffTongji(storeId, flag, startDate, endDate)
