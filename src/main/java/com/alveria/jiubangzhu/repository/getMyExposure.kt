package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.jiubangzhu.bean.mine.MyExposureBean
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager
import com.alveria.lib_common.net.TokenManager

suspend fun getMyExposure(): BaseResp<MyExposureBean?> {
    val service = RetrofitManager.getInstance().getService(Api::class.java)
    // Same per-call token lookup as the other account calls, and nothing here keeps it.
    val token = TokenManager.getInstance().getToken()
    return service.getMyExposure(token)
}
