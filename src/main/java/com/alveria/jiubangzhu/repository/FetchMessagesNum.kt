package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.jiubangzhu.bean.MessagesNumBean
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager
import com.alveria.lib_common.net.TokenManager

internal suspend fun fetchMessagesNum(): BaseResp<MessagesNumBean> {
    val service = RetrofitManager.getInstance().getService(Api::class.java)
    // Read on each call, so the token current at that moment is sent.
    val token = TokenManager.getInstance().token
    return service.messagesNum(token)
}
