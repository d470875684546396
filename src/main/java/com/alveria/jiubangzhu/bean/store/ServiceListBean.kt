package com.alveria.jiubangzhu.bean.store

import com.alveria.lib_common.widgets.bsview.BaseListBean

/**
 * One service item of a store, as the service list and the service picker show it.
 */
data class ServiceListBean(
    val id: String,
    val name: String
) : BaseListBean
