/*
 * Holds one order's fields for a list row, and maps orderStatus to a view type through itemType so
 * a multi-item adapter can pick a layout for each row. Only itemType is computed; the other
 * properties are stored values, and several are var so they can change after construction.
 */
package com.alveria.jiubangzhu.bean.order

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.alveria.lib_common.widgets.bsview.BaseListBean

class SellerOrderListBean(
    val oldOrderNum: String?,
    val orderNum: String?,
    val newClientName: String,
    val newClientPhone: String,
    val id: String,
    val goodsName: String,
    val serviceTypeName: String,
    val address: String,
    val suggestPrice: String?,
    var price: String?,
    var formerlyPrice: String?,
    val createTime: String,
    val orderStatus: Int,//1待抢单 2 待接单 3已接单 4已完成 5待确认 6已退单 7已取消 100 换单 101 转单 102 确认不执行 103 待确认不执行
    var checked: Boolean,
    var addProportion: String?,
    var balance: String?,
    var sgThirdReceiptImg: String?,
    var orderRemarks: String?,

    /**
     * 售后订单状态 102 无需处理订单待售后 103无需处理订单已售后 150有需要处理订单待售后 151 有需要处理订单已售后
     * */
    val afterStatus: Int,

    var currentPayType: Int,/*1.全款 2.押金*/
    val orderType: Int,/*订单类型 1 不好评返现订单 2 好评返现订单*/
    val evaluationRebate: Int,/*年库模式下是否设置好评返现*/
    val rebateMoney: String?,
    val quoteEndTime: String?,//报价结束时间
    val quotationQuantity: String?,//当前报价数量


    var isAllOrder: Boolean = false
) : BaseListBean, MultiItemEntity {

    override val itemType: Int
        get() {

            // Status 1 yields -2 when isAllOrder is set and 0 otherwise; status 2 yields 1; 101
            // and 102 yield -1; any other status, such as 3, yields 2.
            return when (orderStatus) {
                1 -> if (isAllOrder) -2 else 0
                2 -> 1
                102, 101 -> -1
                else -> 2
            }
        }
}
