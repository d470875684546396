package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.jiubangzhu.bean.mine.MyMarginBean
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager
import com.alveria.lib_common.net.TokenManager

suspend fun getMyMargin(): BaseResp<MyMarginBean> {
    val service = RetrofitManager.getInstance().getService(Api::class.java)
    // Unlike the exposure and member-system calls, this response's data type is non-nullable.
    val token = TokenManager.getInstance().getToken()
    return service.getMyMargin(token)
}
