package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.jiubangzhu.bean.BuyItemBean
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

/**
 * type is passed straight through, and this function attaches no token.
 */
suspend fun getRechargePackageList(type: Int): BaseResp<List<BuyItemBean>> {
    val service = RetrofitManager.getInstance().getService(Api::class.java)
    return service.getRechargePackageList(type)
}
