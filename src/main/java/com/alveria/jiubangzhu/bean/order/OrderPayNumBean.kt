/*
 * Wraps a single non-null payNum string in an immutable data class.
 */
package com.alveria.jiubangzhu.bean.order

data class OrderPayNumBean(
    val payNum: String
)
