/*
 * Holds one monthly bill request as a list item: amount, service-fee tax, review status, plus
 * invoice and courier details.
 */
package com.alveria.jiubangzhu.bean.mine

import com.alveria.lib_common.widgets.bsview.BaseListBean

/**
 * Only id and status are non-null.
 */
data class MonthlyBillBean(
    val date: String?, // 日期
    val amount: String?, // 申请金额
    val denialReason: String?, // 拒绝原因
    val id: String,
    val status: Int, // 0 待审核，1已发货
    val taxAmount: String?, // 税额（服务费）
    val picture: String?,    // 发票
    val courierCompany: String?, //快递公司
    val courierNumber: String?// 快递单号
) : BaseListBean
