package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.jiubangzhu.bean.mine.StoreServiceItemsParentBean
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager
import com.alveria.lib_common.net.TokenManager

suspend fun getMyServiceType(): BaseResp<List<StoreServiceItemsParentBean>> {
    val service = RetrofitManager.getInstance().getService(Api::class.java)
    // The token is read fresh at call time and is the only argument sent.
    val token = TokenManager.getInstance().getToken()
    return service.getMyServiceType(token)
}
