/*
 * Describes one purchasable item whose mutable choose flag, false by default, tracks selection.
 */
package com.alveria.jiubangzhu.bean

data class BuyItemBean(
    val id: String,
    val name: String?,
    val price: String?,
    val giveMoney: String?,//赠送米币
    val num: String?,
    var choose: Boolean = false//是否选择这个项目
)
