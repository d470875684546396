/*
 * Holds one member's detail record: money as text, status and birthday flag as integers, plus
 * package and car lists.
 */
package com.alveria.jiubangzhu.bean.store

data class VipDetailBean(
    val id: String,
    val realName: String,
    val phone: String,
    val birthday: String,
    val createTime: String,
    val money: String,
    val status: Int,
    val isBirthday: Int,
    val packageList: List<UserSetMealListBean>,
    val carList: List<UserCarListBean>,
)
