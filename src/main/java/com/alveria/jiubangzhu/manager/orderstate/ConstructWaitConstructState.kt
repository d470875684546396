/*
 * Fills the shared order-detail screen for an order that already has an appointment and is waiting
 * for construction. It shows the progress panel with a fixed heading, the order status and the
 * progress layout fed with the whole order. The customer, goods, appointment-record and order-info
 * sections follow the same rules as ConstructWaitAppointState. Here the goods status label and all
 * action buttons are hidden, and the reserved appointment time is shown. Every toggled view is set
 * explicitly, since the binding is shared and keeps earlier visibility.
 */
package com.alveria.jiubangzhu.manager.orderstate

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

import com.Jfpicker.wheelpicker.R
import com.alveria.jiubangzhu.bean.order.OrderDetailBean
import com.alveria.jiubangzhu.bean.order.ReserveListBean
import com.alveria.jiubangzhu.databinding.ActivityOrderDetailBinding
import com.alveria.jiubangzhu.manager.OrderManager
import com.alveria.jiubangzhu.ui.order.OrderDetailActivity
import com.alveria.lib_common.utils.StringUtils

class ConstructWaitConstructState(val context: OrderDetailActivity, val binding: ActivityOrderDetailBinding, val data: OrderDetailBean): OrderState {
    override fun changeUI() {
        binding.llScreenshot.visibility = View.GONE
        binding.llDealResult.visibility = View.GONE
        binding.llPaymentMatters.visibility = View.GONE
        binding.llConstructionInfo.visibility = View.GONE
        binding.llOldOrderInfo.visibility = View.GONE

        // The status name goes into the progress header here, which is why tvStatus is hidden
        // further down.
        binding.llProgress.visibility = View.VISIBLE
        binding.tvProgressText.text = "施工进度"
        binding.tvProgressStatusName.text = OrderManager.getStatusName(context, data.orderStatus)
        // progressLayout receives the activity and the full bean and does its own drawing.
        binding.progressLayout.setOrderData(context, data)

        binding.llCustomerInfo.visibility = View.VISIBLE
        // Name and phone are masked by StringUtils and joined with a single space.
        binding.tvUserNamePhone.text = "${StringUtils.userNameFormatStar(data.newClientName)} ${StringUtils.phoneFormatStar(data.newClientPhone)}"
        binding.llAddress.visibility = View.GONE

        binding.llGoodDetail.visibility = View.VISIBLE
        binding.tvStatus.visibility = View.GONE

        binding.itemGoodName.setContent(data.goodsName)
        binding.itemCarType.setContent(data.carType)
        binding.itemServiceCategory.setContent(data.serviceTypeName)
        binding.itemServiceCategory.setTitleColor(context.getColor(R.color.colorPrimary))

        binding.llAppointRecord.visibility = View.VISIBLE
        // The record list stays visible only for a non-null, non-empty reserveList; null and empty
        // both hide it.
        if (data.reserveList != null && data.reserveList!!.size == 0) {
            binding.llAppointRecord.visibility = View.GONE
        }else if (data.reserveList != null) {

        }else {
            binding.llAppointRecord.visibility = View.GONE
        }

        val recyclerView = binding.rvAppointmentRecord
        val layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.layoutManager = layoutManager
        // A copied list, empty when reserveList is null, keeps the RecyclerView bound to an
        // adapter even while hidden.
        val temList = mutableListOf<ReserveListBean>()

        if (data.reserveList != null) {
            temList.addAll(data.reserveList!!)
        }

        // A new adapter replaces the previous one on every changeUI call.
        val adapter = OrderDetailActivity.AppointmentRecordAdapter(temList)
        recyclerView.adapter = adapter

        binding.llOrderInfo.visibility = View.VISIBLE
        binding.itemOrderNum.visibility = View.VISIBLE
        binding.itemOrderNum.setContent(data.orderNum)
        binding.itemConstructionPrice.visibility = View.VISIBLE
        // The price gets a "¥" prefix, so storePrice 120 shows as "¥120".
        binding.itemConstructionPrice.setContent("¥${data.storePrice}")
        binding.itemConstructionPrice.setContentColor(context.getColor(com.alveria.jiubangzhu.R.color.orderItemRedTextColor))
        binding.itemNeedPayPrice.visibility = View.GONE
        binding.itemPayPrice.visibility = View.GONE
        binding.itemCreateTime.visibility = View.GONE
        binding.itemPayTime.visibility = View.GONE
        binding.itemPayType.visibility = View.GONE
        binding.itemIssuingTime.visibility = View.GONE
        binding.itemReceiveTime.visibility = View.VISIBLE
        binding.itemReceiveTime.setContent(data.sgGrabTime)
        // Unlike the wait-appoint state, the appointment time from sgReserveTime is shown next to
        // receive time.
        binding.itemAppointTime.visibility = View.VISIBLE
        binding.itemAppointTime.setContent(data.sgReserveTime)
        binding.itemFinishTime.visibility = View.GONE
        binding.itemRemark.visibility = View.VISIBLE
        binding.itemRemark.setContent(data.remarks)
        binding.itemCashBack.visibility = View.VISIBLE
        // Cashback shows an amount only when evaluationRebate is 0. For example, storeRebateMoney
        // 8 with goodReviewStatus 1 gives "¥8(未到账)", a review status outside 1 to 3 adds nothing,
        // and any other evaluationRebate shows "无".
        if (data.evaluationRebate == 0) {
            val str = when (data.goodReviewStatus) {
                1 -> {
                    "(未到账)"
                }
                2 -> {
                    "(已到账)"
                }
                3 -> {
                    "(已拒绝)"
                }
                else -> ""
            }
            binding.itemCashBack.setContent("¥${data.storeRebateMoney}${str}")
            binding.itemCashBack.setContentColor(context.getColor(com.alveria.jiubangzhu.R.color.orderItemRedTextColor))
        }else {
            binding.itemCashBack.setContent("无")
            binding.itemCashBack.setContentColor(context.getColor(R.color.colorOrderInfoText))
        }

        // Every action button, tvAppoint included, is hidden, so this state offers no action from
        // the screen.
        binding.llBottomAction.visibility = View.GONE
        binding.tvAppoint.visibility = View.GONE
        binding.tvCancelOrderHasPay.visibility = View.GONE
        binding.tvConfirmConstructFinish.visibility = View.GONE
        binding.tvComment.visibility = View.GONE
    }
}
