/*
 * Holds one member row for a list and is marked as a BaseListBean; phone, avatar and staff name
 * may be null.
 */
package com.alveria.jiubangzhu.bean.store

import com.alveria.lib_common.widgets.bsview.BaseListBean

data class VipListBean(
    val id: String,
    val realName: String,
    val phone: String?,
    val birthday: String,
    val money: String,
    val status: Int,
    val isBirthday: Int,
    val avatar: String?,
    val packageList: List<UserSetMealListBean>,
    val staffName: String?,
):BaseListBean
