/*
 * Immutable broadcast message with id, text and creation time, all non-null.
 */
package com.alveria.jiubangzhu.bean.news

data class BroadcastBean(
        val id: String,
        val content: String,
        val createTime: String
)
