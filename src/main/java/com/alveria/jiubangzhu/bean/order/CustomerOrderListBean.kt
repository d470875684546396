/*
 * Holds one customer order row for a list that supports several row types. It implements
 * BaseListBean and MultiItemEntity, so a multi-item adapter can pick a row layout from itemType.
 */
package com.alveria.jiubangzhu.bean.order

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.alveria.lib_common.widgets.bsview.BaseListBean

data class CustomerOrderListBean(
    val oldOrderNum: String?,
    val newClientName: String?,
    val newClientPhone: String?,
    val id: String,
    val goodsName: String?,
    val createTime: String?,
    val serviceTypeName: String?,
    val orderStatus: Int,
    val sgReserveStatus: Int,
    val sgReserveTime: String?,
    val storeName: String?,
    val contactPhone: String?,
    val address: String?,
    val storeAddress: String?,
    val longitude: String?,
    val latitude: String?,
    val orderNum: String?,
    val isFinish: Int,
    val isAssess: Int,
    val afterStatus: Int,
    val diff: Int
) : BaseListBean, MultiItemEntity {

    override val itemType: Int
        get() {
            // Only orderStatus 2 maps to view type 0. Every other value, including 0 or an
            // unexpected code, maps to type 1; for example, orderStatus 5 gives 1.
            return if (orderStatus == 2) {
                0
            } else {
                1
            }
        }

}
