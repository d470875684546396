package com.alveria.jiubangzhu.bean.store

import com.alveria.lib_common.widgets.bsview.BaseListBean

/**
 * 我的套餐-使用列表
 */
data class MyPackageUseListBean(
    val content:String,
    val costContent:String,
    val createTime:String
):BaseListBean
