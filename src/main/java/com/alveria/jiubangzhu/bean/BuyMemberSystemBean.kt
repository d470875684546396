package com.alveria.jiubangzhu.bean

//购买会员信息
data class BuyMemberSystemBean(
    val money: String?,
    val hint: String?,
    val Packages: List<StoreVipSetMealBean>
)
