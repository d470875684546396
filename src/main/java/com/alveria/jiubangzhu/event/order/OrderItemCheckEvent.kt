/*
 * Value event with a type, an allChecked flag, an order count and two prices kept as strings.
 */
package com.alveria.jiubangzhu.event.order

data class OrderItemCheckEvent(val type: Int, val allChecked: Boolean, val totalPrice: String, val orderNum: Int, val secondPrice: String)
