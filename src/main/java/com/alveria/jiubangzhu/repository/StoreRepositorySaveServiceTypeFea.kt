package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.RetrofitManager

/**
 * Desc    : 保存服务项目定金
 *
 */

suspend fun saveServiceTypeFea(feaJson: String) =
    RetrofitManager.getInstance().getService(Api::class.java).saveServiceTypeFea(feaJson)
