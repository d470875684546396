/*
 * One user package entry, Serializable; checked is the only var field, so it can be toggled after
 * construction while the others stay fixed.
 */
package com.alveria.jiubangzhu.bean.store

import com.alveria.lib_common.widgets.bsview.BaseListBean
import java.io.Serializable

 data class UserSetMealListBean(
    // id
    val id: String?,
    // 套餐名
    val name: String,
    val type: Int,
    // 剩余次数
    val lastNum: String,
    // 过期时间
    val expiredTime: String,
    val isGive:Int,
    val packageId:String?,   //套餐id
    var checked:Boolean
) : BaseListBean, Serializable
