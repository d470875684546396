/*
 * Holds one order's display fields, mostly nullable strings, so it can serve as a list item
 * through BaseListBean.
 */
package com.alveria.jiubangzhu.bean.order

import com.alveria.lib_common.widgets.bsview.BaseListBean

/**
 * Only orderStatus is a non-null Int; data class equality compares all ten fields.
 */
data class ConstructBiddingOrderBean(
        val oldOrderNum: String?,//订单编号
        val storePrice: String?,
        val orderStatus: Int,
        val orderId: String?,
        val endTime: String?,
        val quotedMoney: String?,//报价
        val goodsName: String?,
        val serviceTypeName: String?,//服务名称
        val quoteNotice:String?,//提示信息
        val remarks: String?//备注
) :BaseListBean
