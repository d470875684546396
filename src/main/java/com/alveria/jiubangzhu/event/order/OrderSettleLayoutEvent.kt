/*
 * Immutable value pairing an integer form type with a show flag.
 */
package com.alveria.jiubangzhu.event.order

data class OrderSettleLayoutEvent(val formType: Int, val show: Boolean)
