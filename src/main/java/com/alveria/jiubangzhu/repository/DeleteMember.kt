package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

/**
 * memberId goes out unchecked; thrown errors are left to the caller.
 */
internal suspend fun deleteMember(memberId: String): BaseResp<String> {
    val service = RetrofitManager.getInstance().getService(Api::class.java)
    return service.deleteMember(memberId)
}
