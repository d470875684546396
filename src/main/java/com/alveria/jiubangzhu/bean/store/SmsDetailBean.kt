/*
 * One SMS record with its status, failure reason and billing count, shown in BaseListBean lists.
 */
package com.alveria.jiubangzhu.bean.store

import com.alveria.lib_common.widgets.bsview.BaseListBean
import java.io.Serializable

/**
 * Only receiveTime is declared nullable, but Gson can still leave the other fields null.
 */
data class SmsDetailBean(
    val id: String,
    val phone: String,
    val content: String,
    val createTime: String,
    val status: Int,
    val failReason:String,
    val wordCount: String,
    val sendTime: String,
    val receiveTime: String?,
    val billingNum: String
) : BaseListBean,Serializable
