package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

/**
 * staffId is forwarded unchanged; suspend, so call it from a coroutine.
 */
internal suspend fun deleteStaff(staffId: String): BaseResp<String> {
    val service = RetrofitManager.getInstance().getService(Api::class.java)
    return service.deleteStaff(staffId)
}
