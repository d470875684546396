/*
 * One record with creation time, orderId, id, remarks and an integer status, all non-null.
 */
package com.alveria.jiubangzhu.bean.order

data class ReserveListBean(
    val createTime: String,
    val orderId: String,
    val id: String,
    val remarks: String,
    val status: Int
)
