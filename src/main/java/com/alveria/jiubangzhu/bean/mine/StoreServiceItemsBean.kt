/*
 * Describes one store service item; only status is mutable, so it can be toggled in place.
 */
package com.alveria.jiubangzhu.bean.mine

data class StoreServiceItemsBean(
    val id: String,
    val name: String?,
    val constructionPrice: String?,
    val margin: String?,
    var status: Boolean,
    val type: Int
)
