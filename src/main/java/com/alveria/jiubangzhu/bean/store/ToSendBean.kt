/*
 * Bulk SMS payload; num is stored as given, not computed from phone.
 */
package com.alveria.jiubangzhu.bean.store

data class ToSendBean (

    //短信内容
    val content: String,
    //群发数量
    val num: Int,
    //发送的人
    val phone: MutableList<String>
)
