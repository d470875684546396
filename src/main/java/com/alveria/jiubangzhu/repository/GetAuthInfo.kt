package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.jiubangzhu.bean.mine.SellerAuthInfoBean
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager
import com.alveria.lib_common.net.TokenManager

suspend fun getAuthInfo(): BaseResp<SellerAuthInfoBean> {
    val api: Api = RetrofitManager.getInstance().getService(Api::class.java)
    // The token is read on every call, so each request carries the current one.
    val token = TokenManager.getInstance().getToken()
    return api.getAuthInfo(token = token)
}
