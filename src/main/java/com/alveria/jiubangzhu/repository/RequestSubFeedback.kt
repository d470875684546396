package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.RetrofitManager

/**
 * Named arguments keep these three same-typed Strings bound to the right parameters.
 */
suspend fun requestSubFeedback(
        content: String,
        images: String,
        contact: String
) = RetrofitManager.instance.getService(Api::class.java).subFeedback(
        content = content, images = images, contact = contact
)
