package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

/**
 * Forwards all eight values unchanged and in this order; no star range or text check happens here.
 */
suspend fun evaluationOrder(orderId: String, isSame: Int, evaluation: String, constructionStar: Int, serveStar: Int, sizeStar: Int, standardStar: Int, timeStar: Int): BaseResp<String> {
    return RetrofitManager.instance
        .getService(Api::class.java)
        .evaluationOrder(orderId, isSame, evaluation, constructionStar, serveStar, sizeStar, standardStar, timeStar)
}
