/*
 * One meal package record; BaseListBean lets list widgets show it, and Serializable lets it go
 * into a Bundle.
 */
package com.alveria.jiubangzhu.bean.store

import com.alveria.lib_common.widgets.bsview.BaseListBean
import java.io.Serializable

data class SetMealListBean(
    val id: String,
    val name: String?,
    val type: Int,
    val num: String?,
    val price: String?,
    val giveMoney: String?,
    val createTime: String?,
    val months: String?
) : BaseListBean,Serializable
