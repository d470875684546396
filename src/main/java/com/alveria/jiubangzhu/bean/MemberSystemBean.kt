package com.alveria.jiubangzhu.bean

//是否为会员
data class MemberSystemBean(
    val incomeToday: String?,
    val memberToday: String?,
    val isMaturity: Int,
    val isServiceItems: Int,
    val isCombo: Int,
    val theTerm: String?
)
