/*
 * Holds one cash-back record, usable wherever a BaseListBean is expected.
 */
package com.alveria.jiubangzhu.bean

import com.alveria.lib_common.widgets.bsview.BaseListBean

/**
 * Only status is non-null; all eleven strings may be null.
 */
data class SellerCashBackRecordBean(
    val status: Int,
    val realName: String?,
    val rebateMoney: String?,
    val img: String?,
    val shrinkImg: String?,
    val oldOrderNum: String?,
    val create_time: String?,
    val orderId: String?,
    val orderNum: String?,
    val reId: String?,
    val goodsName: String?,
    val content: String?
) : BaseListBean
