/*
 * Fills the shared order-detail screen for an order that has not yet been given an appointment,
 * working only through the binding and the order bean passed in. changeUI hides the progress,
 * screenshot, result, payment, construction and old-order panels. It shows the customer line with
 * masked name and phone, the goods block with a status label, the appointment-record list, and
 * order info that includes receive time and cashback. Every toggled view gets an explicit
 * visibility, because a view left untouched keeps whatever an earlier state set on the same
 * binding.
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

/**
 * All three properties are read-only, so rendering a different order means creating a new state
 * object.
 */
class ConstructWaitAppointState(val context: OrderDetailActivity, val binding: ActivityOrderDetailBinding, val data: OrderDetailBean): OrderState {

    override fun changeUI() {
        binding.llProgress.visibility = View.GONE
        binding.llScreenshot.visibility = View.GONE
        binding.llDealResult.visibility = View.GONE
        binding.llPaymentMatters.visibility = View.GONE
        binding.llConstructionInfo.visibility = View.GONE
        binding.llOldOrderInfo.visibility = View.GONE

        binding.llCustomerInfo.visibility = View.VISIBLE
        // Name and phone are masked by StringUtils and joined with a single space.
        binding.tvUserNamePhone.text = "${StringUtils.userNameFormatStar(data.newClientName)} ${StringUtils.phoneFormatStar(data.newClientPhone)}"
        binding.llAddress.visibility = View.GONE

        binding.llGoodDetail.visibility = View.VISIBLE
        binding.tvStatus.visibility = View.VISIBLE
        binding.tvStatus.text = OrderManager.getStatusName(context, data.orderStatus)

        binding.itemGoodName.setContent(data.goodsName)
        binding.itemCarType.setContent(data.carType)
        binding.itemServiceCategory.setContent(data.serviceTypeName)
        binding.itemServiceCategory.setTitleColor(context.getColor(R.color.colorPrimary))

        binding.llAppointRecord.visibility = View.VISIBLE
        // The record section stays visible only when reserveList is non-null and non-empty; the
        // empty middle branch keeps the VISIBLE set just above.
        if (data.reserveList != null && data.reserveList!!.size == 0) {
            binding.llAppointRecord.visibility = View.GONE
        }else if (data.reserveList != null) {

        }else {
            binding.llAppointRecord.visibility = View.GONE
        }

        val recyclerView = binding.rvAppointmentRecord
        val layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.layoutManager = layoutManager
        // The adapter gets its own copy of the records, empty when reserveList is null, so the
        // RecyclerView always has an adapter even while its section is hidden.
        val temList = mutableListOf<ReserveListBean>()

        if (data.reserveList != null) {
            temList.addAll(data.reserveList!!)
        }

        // Each call builds a fresh adapter and replaces any previous one on the RecyclerView.
        val adapter = OrderDetailActivity.AppointmentRecordAdapter(temList)
        recyclerView.adapter = adapter

        binding.llOrderInfo.visibility = View.VISIBLE
        binding.itemOrderNum.visibility = View.VISIBLE
        binding.itemOrderNum.setContent(data.orderNum)
        binding.itemConstructionPrice.visibility = View.VISIBLE
        binding.itemConstructionPrice.setContent("¥${data.storePrice}")
        binding.itemConstructionPrice.setContentColor(context.getColor(com.alveria.jiubangzhu.R.color.orderItemRedTextColor))
        binding.itemNeedPayPrice.visibility = View.GONE
        binding.itemPayPrice.visibility = View.GONE
        binding.itemCreateTime.visibility = View.GONE
        binding.itemPayTime.visibility = View.GONE
        binding.itemPayType.visibility = View.GONE
        binding.itemIssuingTime.visibility = View.GONE
        // Of the timestamps, only receive time (sgGrabTime) is shown; appoint time stays hidden.
        binding.itemReceiveTime.visibility = View.VISIBLE
        binding.itemReceiveTime.setContent(data.sgGrabTime)
        binding.itemAppointTime.visibility = View.GONE
        binding.itemFinishTime.visibility = View.GONE
        binding.itemRemark.visibility = View.VISIBLE
        binding.itemRemark.setContent(data.remarks)
        binding.itemCashBack.visibility = View.VISIBLE
        // Only evaluationRebate 0 shows an amount, for example storeRebateMoney 5 with
        // goodReviewStatus 2 gives "¥5(已到账)". A review status outside 1 to 3 adds no suffix, and
        // any other evaluationRebate shows "无".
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

        binding.llBottomAction.visibility = View.GONE
        // Of the action buttons only tvAppoint is made visible, while llBottomAction is set to
        // GONE.
        binding.tvAppoint.visibility = View.VISIBLE
        binding.tvCancelOrderHasPay.visibility = View.GONE
        binding.tvConfirmConstructFinish.visibility = View.GONE
        binding.tvComment.visibility = View.GONE
    }
}
