package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.jiubangzhu.bean.BasicInfoBean
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager
import com.alveria.lib_common.net.TokenManager

suspend fun getBasicInfo(): BaseResp<BasicInfoBean> {
    val api: Api = RetrofitManager.getInstance().getService(Api::class.java)
    // The token is fetched per call rather than cached here, so it reflects TokenManager's current
    // value.
    val token = TokenManager.getInstance().getToken()
    return api.getBasicInfo(token = token)
}
