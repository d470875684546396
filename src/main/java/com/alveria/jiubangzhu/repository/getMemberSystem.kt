package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.jiubangzhu.bean.MemberSystemBean
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager
import com.alveria.lib_common.net.TokenManager

suspend fun getMemberSystem(): BaseResp<MemberSystemBean?> {
    val service = RetrofitManager.getInstance().getService(Api::class.java)
    // The token is fetched on every call, so the request carries whatever TokenManager holds at
    // that moment.
    val token = TokenManager.getInstance().getToken()
    return service.getMemberSystem(token)
}
