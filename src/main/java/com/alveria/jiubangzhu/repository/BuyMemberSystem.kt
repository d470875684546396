package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.jiubangzhu.bean.BuyMemberSystemBean
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager
import com.alveria.lib_common.net.TokenManager

internal suspend fun buyMemberSystem(): BaseResp<BuyMemberSystemBean> {
    val service = RetrofitManager.getInstance().getService(Api::class.java)
    // Token is read on each call and sent explicitly; no null or empty check happens first.
    val token = TokenManager.getInstance().getToken()
    return service.buyMemberSystem(token)
}
