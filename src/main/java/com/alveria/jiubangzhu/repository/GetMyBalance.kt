package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.jiubangzhu.bean.mine.MyBalanceBean
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager
import com.alveria.lib_common.net.TokenManager

suspend fun getMyBalance(): BaseResp<MyBalanceBean> {
    val api: Api = RetrofitManager.getInstance().getService(Api::class.java)
    // The token is read at call time, so the request uses whatever TokenManager holds then.
    val token = TokenManager.getInstance().getToken()
    return api.getMyBalance(token = token)
}
