package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.RetrofitManager

/**
 * Desc    : 保存车服务内容
 *
 */

suspend fun saveCarServiceContent(
    id: String,
    content: String
) = RetrofitManager.getInstance().getService(Api::class.java).saveCarServiceContent(id, content)
