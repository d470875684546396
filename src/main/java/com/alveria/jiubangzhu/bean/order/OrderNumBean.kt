/*
 * Holds a count with its name and status; the nullable sonList nests child entries of the same
 * type.
 */
package com.alveria.jiubangzhu.bean.order

data class OrderNumBean(
    val num: Int,
    val name: String,
    val status: String,
    val sonList: MutableList<OrderNumBean>? //二级
)
