package com.alveria.jiubangzhu.event.store

/**
 * 会员表购买状态
 */
class StoreVipBuyEvent
