package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

suspend fun editUserInfo(nickName: String, avatar: String):BaseResp<String>{
    val api: Api = RetrofitManager.getInstance().getService(Api::class.java)
    // Avatar goes first, the reverse of this function's parameters, because arguments are
    // positional.
    return api.editUserInfo(
        avatar,
        nickName,
    )
}
