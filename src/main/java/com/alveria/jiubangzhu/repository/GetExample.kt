package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.jiubangzhu.bean.mine.SettleInImagesExampleBean
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.RetrofitManager

suspend fun getExample():BaseResp<SettleInImagesExampleBean>{
    val api: Api = RetrofitManager.getInstance().getService(Api::class.java)
    // The user id comes from UserProfileManager, not TokenManager, and is read fresh on each call.
    val userId = UserProfileManager.getInstance().getUserId()
    return api.getExample(userId = userId)
}
