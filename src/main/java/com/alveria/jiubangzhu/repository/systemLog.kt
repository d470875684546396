package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.jiubangzhu.bean.StoreVipRecordBean
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

/**
 * pageNo and pageSize are sent unchecked, with no range or zero guard here.
 */
suspend fun systemLog(
    pageNo: Int,
    pageSize: Int
): BaseResp<List<StoreVipRecordBean>> =
    RetrofitManager.getInstance().getService(
        Api::class.java
    ).systemLog(pageNo, pageSize)
