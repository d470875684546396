package com.alveria.jiubangzhu.bean.store

/**
 * One slice of the SMS statistics: name is "发送成功" or "发送失败", value the count.
 */
data class SmsSendTongJiBean(
    val name: String?,
    val value: String
)
