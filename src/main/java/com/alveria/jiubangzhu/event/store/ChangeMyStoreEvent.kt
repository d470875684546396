package com.alveria.jiubangzhu.event.store

/**
 * 切换用户门店
 */
data class ChangeMyStoreEvent(val id: String?)
