package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.jiubangzhu.bean.order.StoreQuotedRecordBean
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

/**
 * pageNum and pageSize are sent unchanged. Their starting value and bounds are not enforced here.
 */
suspend fun storeQuotedRecord(
    status: Int,
    pageNum: Int,
    pageSize: Int
): BaseResp<StoreQuotedRecordBean> {
    return RetrofitManager.getInstance()
        .getService(Api::class.java)
        .storeQuotedRecord(status, pageNum, pageSize)
}
