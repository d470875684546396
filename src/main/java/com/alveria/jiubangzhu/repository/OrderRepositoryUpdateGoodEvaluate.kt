package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

/**
 * status and content are forwarded as given, with no range or emptiness checks here.
 */
internal suspend fun updateGoodEvaluate(
    id: String,
    status: Int,
    content: String
): BaseResp<String> {
    return RetrofitManager.getInstance().getService(Api::class.java)
        .updateGoodEvaluate(id, status, content)
}
