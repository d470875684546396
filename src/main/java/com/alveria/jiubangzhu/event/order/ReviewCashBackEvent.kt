package com.alveria.jiubangzhu.event.order

/**
 * 结算审核
 */
data class ReviewCashBackEvent(val id: String?, val result: Int)
