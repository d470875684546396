package com.alveria.jiubangzhu.bean.order

import com.alveria.lib_common.widgets.bsview.BaseListBean

/**
 * 用户查询消息题目
 */
data class UserMessageTitleBean(
    val number: Int, // 未读消息数量
    val createTime: String,
    val content: String,
    val isRead: Int,
    val id: String,
    val type: Int
) : BaseListBean
