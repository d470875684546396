package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.jiubangzhu.bean.mine.MonthlyBillBean
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

suspend fun getMonthlyBill(type: Int, pageNo: Int, pageSize: Int):BaseResp<List<MonthlyBillBean>>{
    val api: Api = RetrofitManager.getInstance().getService(Api::class.java)
    // Values pass through unchecked, and named arguments keep type, pageNo and pageSize from being
    // swapped.
    return api.monthlyBill(type = type, pageNo = pageNo, pageSize = pageSize)
}
