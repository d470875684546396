/*
 * One store VIP payment record with its pay type, time and price, plus the start-to-end period it
 * covers.
 */
package com.alveria.jiubangzhu.bean

import com.alveria.lib_common.widgets.bsview.BaseListBean

data class StoreVipRecordBean(
        val payType: Int,
        val payTime: String,
        val payPrice: String,
        val startTime: String,
        val endTime: String,
        val id: String,
        val packgesName: String
):BaseListBean
