/*
 * Binds construction orders to one layout, deciding from the order status and the role read from
 * UserProfileManager which status label, appointment row and action buttons appear. convert hides
 * every optional view and resets the calendar icon and text colours, fills the common text, then
 * lets the status branch re-show what applies, so recycled rows carry nothing over. Client name
 * and phone pass through the StringUtils star-format helpers before display. Four action views are
 * registered as child click ids at construction.
 */
package com.alveria.jiubangzhu.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.order.ConstructionOrderListBean
import com.alveria.jiubangzhu.manager.OrderManager
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.lib_common.utils.StringUtils

class ConstructionOrderAdapter(dataList: MutableList<ConstructionOrderListBean>) :
    BaseQuickAdapter<ConstructionOrderListBean, BaseViewHolder>(R.layout.item_construction_order, dataList) {

    init {
        addChildClickViewIds(
            R.id.ivPhone,
            R.id.tvAppoint,
            R.id.tvStartConstruct,
            R.id.tvAssignStuff
        )
    }

    override fun convert(holder: BaseViewHolder, item: ConstructionOrderListBean) {
        // The icon and colour are reset because status 4 with a diff of -1 turns them red.
        holder.setImageResource(R.id.ivAppointDate, R.drawable.calendar)
        holder.setTextColor(R.id.tvAppointTime, context.getColor(com.Jfpicker.wheelpicker.R.color.colorPrimary))
        // setGone returns the holder, so the chain hides all eleven optional views in one
        // statement.
        holder.setGone(R.id.tvOrderStatus, true)
            .setGone(R.id.llAppointTime, true)
            .setGone(R.id.tvAppoint, true)
            .setGone(R.id.tvSeeOrder, true)
            .setGone(R.id.tvStartConstruct, true)
            .setGone(R.id.tvContinueConstruct, true)
            .setGone(R.id.tvGoupload, true)
            .setGone(R.id.tvContinueUpload, true)
            .setGone(R.id.llReviewRefuse, true)
            .setGone(R.id.ivPostpone, true)
            .setGone(R.id.tvAssignStuff, true)

        holder.setText(R.id.tvOrderNumber, item.orderNum)
        // The OrderManager name is the default label. Statuses -2, 6 and 8 may replace it below.
        holder.setText(R.id.tvOrderStatus, OrderManager.getStatusName(context, item.orderStatus))
        // The label colour is reset every bind because status 6 with remarks turns it red.
        holder.setTextColor(R.id.tvOrderStatus, context.getColor(com.Jfpicker.wheelpicker.R.color.colorPrimary))

        // The starred name and the starred phone are joined by a single space.
        holder.setText(
            R.id.tvUserNamePhone,
            StringUtils.userNameFormatStar(item.newClientName) + " " + StringUtils.phoneFormatStar(item.newClientPhone)
        )
        holder.setText(R.id.tvGoodName, item.goodsName)
        holder.setText(R.id.tvServiceItems, item.serviceTypeName)
        holder.setText(R.id.tvPrice, item.price)
        holder.setText(R.id.tvCreateTime, item.createTime)

        //设置指派的施工人员
        if (3 == UserProfileManager.getInstance().userRole && !TextUtils.isEmpty(item.staffName)) {
            holder.setVisible(R.id.llConstructor, true)
                .setText(R.id.tvConstructor, item.staffName)
        } else {
            holder.setGone(R.id.llConstructor, true)
        }

        // Statuses not listed here keep every optional view hidden, including tvOrderStatus
        // itself.
        when (item.orderStatus) {
            -2 -> {
                holder.setVisible(R.id.tvOrderStatus, true)
                // 售后状态：2 -> 待处理，3、4 -> 已处理
                if (2 == item.afterStatus) {
                    holder.setText(R.id.tvOrderStatus, "待处理")
                } else if (3 == item.afterStatus || 4 == item.afterStatus) {
                    holder.setText(R.id.tvOrderStatus, "已处理")
                }
            }

            -1 -> {
                holder.setVisible(R.id.tvOrderStatus, true)
            }

            // ivPostpone appears only when sgReserveStatus is 2. The assign button is added only
            // for role 3.
            3 -> {
                holder.setVisible(R.id.tvOrderStatus, true)
                holder.setVisible(R.id.tvAppoint, true)
                if (item.sgReserveStatus == 2)
                    holder.setVisible(R.id.ivPostpone, true)
                if (3 == UserProfileManager.getInstance().userRole) {
                    //角色为3时显示指派人员
                    holder.setVisible(R.id.tvAssignStuff, true)
                }
            }

            // Status 4 shows the appointment time in place of the status label. For example, a
            // diff of -1 gives a red calendar icon and red time text.
            4 -> {
                holder.setVisible(R.id.llAppointTime, true)
                holder.setVisible(R.id.tvStartConstruct, true)
                holder.setText(R.id.tvAppointTime, item.sgReserveTime)
                if (item.diff == -1) {
                    holder.setImageResource(R.id.ivAppointDate, R.drawable.common_appointment_red)
                    holder.setTextColor(
                        R.id.tvAppointTime,
                        context.getColor(R.color.requiredTextColor)
                    )
                }
                if (3 == UserProfileManager.getInstance().userRole) {
                    //角色为3时显示指派人员
                    holder.setVisible(R.id.tvAssignStuff, true)
                }
            }

            5 -> {
                holder.setVisible(R.id.tvOrderStatus, true)
                holder.setVisible(R.id.tvContinueConstruct, true)
            }

            // With no receipt image, only the upload button shows. With a receipt and non-empty
            // remarks, the label turns red with the review-refused text, and continue-upload and
            // the remark row appear. With a receipt and no remarks, only the label shows.
            6 -> {
                holder.setVisible(R.id.tvOrderStatus, true)
                if (TextUtils.isEmpty(item.sgThirdReceiptImg)) {
                    holder.setVisible(R.id.tvGoupload, true)
                } else {
                    if (!TextUtils.isEmpty(item.orderRemarks)) {
                        holder.setVisible(R.id.tvContinueUpload, true)
                        holder.setTextColor(
                            R.id.tvOrderStatus,
                            context.getColor(R.color.orderItemRedTextColor)
                        )
                        holder.setText(R.id.tvOrderStatus, context.getString(R.string.reviewRefuse))
                        holder.setVisible(R.id.llReviewRefuse, true)
                        holder.setText(R.id.tvReviewRefuse, item.orderRemarks)
                    }
                }
            }

            // Statuses 7 and 8 both offer tvSeeOrder.
            7 -> {
                holder.setVisible(R.id.tvOrderStatus, true)
                holder.setVisible(R.id.tvSeeOrder, true)
            }

            8 -> {
                holder.setVisible(R.id.tvOrderStatus, true)
                holder.setVisible(R.id.tvSeeOrder, true)
                // Status 8 replaces the OrderManager name with the order_status_yiwancheng string
                // resource.
                holder.setText(R.id.tvOrderStatus, context.getString(R.string.order_status_yiwancheng))
            }
        }
    }

}
