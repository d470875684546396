/*
 * Data class wrapping one Int, num; instances with equal num are equal.
 */
package com.alveria.jiubangzhu.event.order

data class CashBackRecordNumEvent(val num: Int)
