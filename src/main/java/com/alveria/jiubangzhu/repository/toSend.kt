package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.jiubangzhu.bean.store.ToSendBean
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

/**
 * Both arguments are forwarded unchecked; any exception propagates to the caller.
 */
suspend fun toSend(flag: String, preciseSearch: String): BaseResp<ToSendBean> =
    RetrofitManager.getInstance().getService(Api::class.java).toSend(flag, preciseSearch)
