package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

/**
 * price stays a String and is forwarded unparsed; nothing here checks its format.
 */
internal suspend fun updOrderPrice(orderId: String, price: String): BaseResp<String> {
    return RetrofitManager.getInstance().getService(Api::class.java).updOrderPrice(orderId, price)
}
