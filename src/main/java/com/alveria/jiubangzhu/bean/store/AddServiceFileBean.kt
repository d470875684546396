package com.alveria.jiubangzhu.bean.store

/**
 * 添加服务事项
 */
data class AddServiceFileBean(
    val id: String,
    val content: String
)
