package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.jiubangzhu.bean.mine.WithdrawPreBean
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager
import com.alveria.lib_common.net.TokenManager

/**
 * Reads the token on every call, so a refreshed token applies at once.
 */
suspend fun toWithdrawMargin(): BaseResp<WithdrawPreBean> =
    RetrofitManager.getInstance().getService(
        Api::class.java
    ).toWithdrawMargin(TokenManager.getInstance().getToken())
