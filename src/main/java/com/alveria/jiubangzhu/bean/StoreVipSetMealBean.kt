/*
 * Store VIP package option whose mutable checked flag tracks selection while the other fields stay
 * fixed.
 */
package com.alveria.jiubangzhu.bean

data class StoreVipSetMealBean(
    var checked: Boolean,
    val isRecommend: Int,
    val price: String?,
    val name: String?,
    val id: String,
    val sort: String
)
