/*
 * Binds grab-order rows with two layouts keyed by each bean's item type, one for entries still to
 * grab and one for entries already grabbed, and fills the same fields in both. Taps on tvGrabOrder
 * reach the adapter's child click callback.
 */
package com.alveria.jiubangzhu.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.order.GrabOrderListBean

class ConstructionGrabOrderAdapter(dataList: MutableList<GrabOrderListBean>) :
    BaseMultiItemQuickAdapter<GrabOrderListBean, BaseViewHolder>(dataList) {

    init {
        addItemType(NEED_GRAB_ORDER, R.layout.item_construction_to_grab_order)
        addItemType(HAS_GRAB_ORDER, R.layout.item_construction_has_grab_order)
        addChildClickViewIds(R.id.tvGrabOrder)
    }

    companion object {
        const val NEED_GRAB_ORDER = 0//待抢单items
        const val HAS_GRAB_ORDER = 1//已抢单items
    }

    /**
     * There is no per-type branch: rows of both types receive the same five text fields.
     */
    override fun convert(holder: BaseViewHolder, item: GrabOrderListBean) {
        holder.setText(R.id.tvOrderNumber, item.old_order_num)
        holder.setText(R.id.tvGoodName, item.goods_name)
        holder.setText(R.id.tvServiceItems, item.service_type_name)
        holder.setText(R.id.tvPrice, item.price)
        holder.setText(R.id.tvCreateTime, item.create_time)
    }
}
