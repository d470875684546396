package com.alveria.jiubangzhu.bean.store

import com.alveria.lib_common.widgets.bsview.BaseListBean

/**
 * 我的余额-列表
 */
data class MyBalanceListBean(
        /*
        "id": "string",
        "costContent": "string",
        "content": "string",
        "createTime": "string"
         */

    val id:String,
    val costContent:String,
    val content:String,
    val createTime:String
):BaseListBean
