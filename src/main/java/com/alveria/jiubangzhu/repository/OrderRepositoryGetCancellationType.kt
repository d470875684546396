package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.jiubangzhu.bean.common.OptionBean
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager
import com.alveria.lib_common.net.TokenManager

/**
 * Reads the token on every call, so each request uses the current one.
 */
suspend fun getCancellationType(): BaseResp<List<OptionBean>> {
    return RetrofitManager.instance.getService(Api::class.java).getCancellationType(TokenManager.instance.token)
}
