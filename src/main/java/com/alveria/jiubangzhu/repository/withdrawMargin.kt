package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

/**
 * Arguments are forwarded in the same order; payPrice stays a string and is not parsed or
 * validated here.
 */
suspend fun withdrawMargin(
    payPrice: String,
    payType: Int,
    withdrawZhifubaoAccount: String,
    withdrawZhifubaoRealname: String
): BaseResp<String> =
    RetrofitManager.getInstance().getService(
        Api::class.java
    ).withdrawMargin(
        payPrice,
        payType,
        withdrawZhifubaoAccount,
        withdrawZhifubaoRealname
    )
