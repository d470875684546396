/*
 * Non-null payment details for an order, including the price to pay and the user balance.
 */
package com.alveria.jiubangzhu.bean

data class OrderToPayBean(
    val payNum: String,
    val quantity: String,
    val id: String,
    val payPrice: String,
    val userBalance: String
)
