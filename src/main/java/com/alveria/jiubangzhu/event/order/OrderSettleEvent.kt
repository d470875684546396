/*
 * Event carrying only an Int type, compared by value as a data class.
 */
package com.alveria.jiubangzhu.event.order

data class OrderSettleEvent(val type: Int)
