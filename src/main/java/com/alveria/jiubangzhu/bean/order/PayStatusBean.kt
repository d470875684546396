/*
 * Pairs a nullable payNum with an integer payStatus code.
 */
package com.alveria.jiubangzhu.bean.order

data class PayStatusBean(
        val payNum: String?,
        val payStatus: Int
)
