package com.alveria.jiubangzhu.bean.store

import com.alveria.lib_common.widgets.bsview.BaseListBean

/**
 * 消息流水
 */
data class MessageFlowBean(
    val createTime:String,
    val num:String,
    val id:String,
    val type:Int,
    val content:String,
):BaseListBean
