package com.alveria.jiubangzhu.event.order

/**
 * 竞价列表刷新
 */
data class RefreshSellBiddingEvent(val orderId: String?)
