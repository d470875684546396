/*
 * Fills the order detail screen for a paid order that is waiting for an appointment, mapping one
 * OrderDetailBean onto the shared binding in a single changeUI pass. Unlike the awaiting-payment
 * state, it also shows the appointment record list built from the bean's reserveList. It shows the
 * paid amount, pay time and pay type instead of the payable amount. The bottom bar with cancel and
 * pay is hidden, and only the refund cancel button stays visible.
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

/**
 * OrderState for the waiting-for-appointment case; it holds no state beyond the three constructor
 * values.
 */
class SellerWaitAppointState(
    val context: OrderDetailActivity,
    val binding: ActivityOrderDetailBinding,
    val data: OrderDetailBean
) : OrderState {
    override fun changeUI() {
        binding.run {
            llProgress.visibility = View.GONE
            llScreenshot.visibility = View.GONE
            llDealResult.visibility = View.GONE
            llPaymentMatters.visibility = View.GONE
            llConstructionInfo.visibility = View.GONE

            // 用户信息
            llCustomerInfo.visibility = View.VISIBLE
            tvUserNamePhone.text = "${data.newClientName} ${data.newClientPhone}"

            llAddress.visibility = View.VISIBLE
            tvAdress.text = data.address
            llGoodDetail.visibility = View.VISIBLE
            tvStatus.visibility = View.VISIBLE
            tvStatus.text = OrderManager.getStatusName(context, data.orderStatus)
            itemGoodName.setContent(data.goodsName)
            itemCarType.setContent(data.carType)
            itemServiceCategory.setContent(data.serviceTypeName)
            itemServiceCategory.setTitleColor(context.getColor(R.color.colorPrimary))

            // The section is shown first, then hidden again when reserveList is null or empty, so
            // it appears only when there is at least one record.
            llAppointRecord.visibility = View.VISIBLE
            if (data.reserveList != null) {
                if (data.reserveList?.size == 0) {
                    llAppointRecord.visibility = View.GONE
                }
            } else {
                llAppointRecord.visibility = View.GONE
            }
            // A new LinearLayoutManager and adapter are attached on every call, even when the
            // section is hidden.
            rvAppointmentRecord.layoutManager = LinearLayoutManager(rvAppointmentRecord.context)
            // The adapter gets its own mutable list filled from reserveList, so later changes to
            // the bean's list do not reach it, and a null reserveList becomes an empty list.
            val newData = mutableListOf<ReserveListBean>()
            data.reserveList?.let { newData.addAll(it) }
            val adapter = OrderDetailActivity.AppointmentRecordAdapter(newData)
            rvAppointmentRecord.adapter = adapter

            llOldOrderInfo.visibility = View.VISIBLE
            // 旧件订单信息
            itemExpressCompany.setContent(data.deliveryCompany)
            itemExpressNumber.setContent(data.deliveryNum)
            itemOldOrderNum.setContent(data.oldOrderNum)
            itemOldCreateTime.setContent(data.placeOrderTime)

            // 订单信息
            llOrderInfo.visibility = View.VISIBLE

            itemOrderNum.visibility = View.VISIBLE
            itemOrderNum.setContent(data.orderNum)

            // 无施工费用
            itemConstructionPrice.visibility = View.GONE

            itemNeedPayPrice.visibility = View.GONE

            // Once paid, the amount is shown as the paid price with a ¥ prefix; for example, price
            // 200 reads ¥200.
            itemPayPrice.visibility = View.VISIBLE
            itemPayPrice.setContent("¥${data.price}")
            itemPayPrice.setContentColor(context.getColor(com.alveria.jiubangzhu.R.color.orderItemRedTextColor))

            itemCreateTime.visibility = View.VISIBLE
            itemCreateTime.setContent(data.createTime)
            itemPayTime.visibility = View.VISIBLE
            itemPayTime.setContent(data.payTime)
            itemPayType.visibility = View.VISIBLE
            // OrderManager.getPayTypeName turns the pay type code into display text, using the
            // activity as Context.
            itemPayType.setContent(OrderManager.getPayTypeName(context, data.payType))
            itemIssuingTime.visibility = View.GONE
            itemReceiveTime.visibility = View.GONE
            itemAppointTime.visibility = View.GONE
            itemFinishTime.visibility = View.GONE
            itemRemark.visibility = View.VISIBLE
            itemRemark.setContent(data.remarks)

            itemCashBack.visibility = View.VISIBLE
            // Same rebate rule as the other states: evaluationRebate 0 shows ¥ plus rebateMoney in
            // red, and anything else shows 无.
            if (data.evaluationRebate == 0) {
                itemCashBack.setContent("¥${data.rebateMoney}")
                itemCashBack.setContentColor(context.getColor(com.alveria.jiubangzhu.R.color.orderItemRedTextColor))
            } else {
                itemCashBack.setContent("无")
                itemCashBack.setContentColor(context.getColor(com.alveria.jiubangzhu.R.color.textColor))
            }
            // Cancel and go-pay belong to the unpaid order, so the bottom action bar and both of
            // those buttons are hidden.
            llBottomAction.visibility = View.GONE
            tvCancelOrder.visibility = View.GONE
            tvGoPay.visibility = View.GONE

            // 待预约 显示退款
            tvAppoint.visibility = View.GONE
            tvCancelOrderHasPay.visibility = View.VISIBLE

            tvConfirmConstructFinish.visibility = View.GONE
            tvComment.visibility = View.GONE
        }
    }
}
