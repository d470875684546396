package com.alveria.jiubangzhu.bean

//各模块消息数量
data class MessagesNumBean(
    val quoteNum: Int,
    val messagesNum: Int,
    val quoteHall: Int,
    val grabHall: Int
)
