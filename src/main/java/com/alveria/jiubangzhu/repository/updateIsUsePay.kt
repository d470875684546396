package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

/**
 * isUse and isPay are sent as raw integers with no range check.
 */
suspend fun updateIsUsePay(staffId: String, isUse: Int, isPay: Int): BaseResp<String> =
    RetrofitManager.getInstance().getService(
        Api::class.java
    ).updateIsUsePay(staffId, isUse, isPay)
