/*
 * Holds title, tips, nullable price, order number and time, and payType; Serializable, so every
 * property must stay serializable.
 */
package com.alveria.jiubangzhu.bean.order

import java.io.Serializable

data class PaySuccessBean(
    val title: String,
    val tips: String,
    val totalPrice: String?,
    val orderNum: String?,
    val createTime: String?,
    val payType: Int
) : Serializable
