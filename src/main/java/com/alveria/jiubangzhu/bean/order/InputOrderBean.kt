/*
 * Wraps a single non-null orderId string in its own type.
 */
package com.alveria.jiubangzhu.bean.order

data class InputOrderBean(
        val orderId: String
)
