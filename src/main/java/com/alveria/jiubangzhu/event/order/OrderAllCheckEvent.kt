/*
 * Event pairing an Int type with an allChecked flag, compared by value as a data class.
 */
package com.alveria.jiubangzhu.event.order

data class OrderAllCheckEvent(val type: Int, val allChecked: Boolean)
