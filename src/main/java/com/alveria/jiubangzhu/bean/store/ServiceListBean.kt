package com.alveria.jiubangzhu.bean.store

/**
 * One service item of a store, as the service list and the service picker show it.
 */
data class ServiceListBean(
    val id: String,
    val name: String
)
