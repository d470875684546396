/*
 * Immutable pair of non-null strings, payNum and price, compared by value.
 */
package com.alveria.jiubangzhu.bean.mine

data class CreatePayOrderBean(
    val payNum: String,
    val price: String
)
