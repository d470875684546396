package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.jiubangzhu.bean.order.GrabOrderResultBean
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

/**
 * isRemindGrab is an Int forwarded as is, with no range enforced here.
 */
internal suspend fun fetchGrabOrder(orderId: String, isRemindGrab: Int): BaseResp<GrabOrderResultBean> {
    val service = RetrofitManager.getInstance().getService(Api::class.java)
    return service.grabOrder(orderId, isRemindGrab)
}
