package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.RetrofitManager

/**
 *
 * 获取员工列表
 */


suspend fun getStaffList(
    preciseSearch: String,
    pageNo: Int,
    pageSize: Int,
) = RetrofitManager.getInstance().getService(Api::class.java).getStaffList(
    preciseSearch,pageNo,pageSize
)
