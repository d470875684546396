package com.alveria.jiubangzhu.bean.store

import com.alveria.lib_common.widgets.bsview.BaseListBean

/**
 * Only handleUser is nullable, so callers must allow for a missing value.
 */
data class MemberAccountListBean(
        /*
        "content": "string",
    "costContent": "string",
    "createTime": "string",
    "handleUser": "string",
    "id": "string"
         */
         val content:String,
         val costContent:String,
         val createTime:String,
         val handleUser:String?,
         val id:String
):BaseListBean
