/*
 * Holds one grab-order row whose itemType lets a multi-item adapter choose between two row
 * layouts.
 */
package com.alveria.jiubangzhu.bean.order

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.alveria.lib_common.widgets.bsview.BaseListBean

data class GrabOrderListBean(
        val id: String,
        val goods_name: String,
        val create_time: String,
        val price: String,
        val old_order_num: String,
        val service_type_name: String,
        val cancelFee: String?,
        val order_status: Int,
        val is_push: Int
) : BaseListBean, MultiItemEntity {
    override val itemType: Int
        get() {
            // Type 0 needs both order_status 2 and is_push 1. Status 2 with is_push 0 falls
            // through to type 1.
            return if (order_status == 2 && is_push == 1) {
                0
            } else {
                1
            }
        }
}
