/*
 * Fills the order detail screen for a paid order waiting for construction, mapping one
 * OrderDetailBean onto the shared binding in one changeUI pass. It shows the same customer, goods,
 * old-part and paid-order details as the waiting-for-appointment state but hides the appointment
 * record list, so reserveList is never read. The construction price and the issuing, receive,
 * appointment and finish times stay hidden.
 */
package com.alveria.jiubangzhu.manager.orderstate

import android.view.View

import com.Jfpicker.wheelpicker.R
import com.alveria.jiubangzhu.bean.order.OrderDetailBean
import com.alveria.jiubangzhu.databinding.ActivityOrderDetailBinding
import com.alveria.jiubangzhu.manager.OrderManager
import com.alveria.jiubangzhu.ui.order.OrderDetailActivity

/**
 * OrderState for the waiting-for-construction case; it only reads the bean and writes to the
 * binding.
 */
class SellerWaitConstructState(
    val context: OrderDetailActivity,
    val binding: ActivityOrderDetailBinding,
    val data: OrderDetailBean
) : OrderState {
    override fun changeUI() {
        binding.run {
            llProgress.visibility = View.GONE
            llScreenshot.visibility = View.GONE
            llDealResult.visibility = View.GONE
            llAppointRecord.visibility = View.GONE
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

            // This state has no construction fee line and no payable amount; the price appears
            // only as the paid amount.
            itemConstructionPrice.visibility = View.GONE

            itemNeedPayPrice.visibility = View.GONE

            itemPayPrice.visibility = View.VISIBLE
            itemPayPrice.setContent("¥${data.price}")
            itemPayPrice.setContentColor(context.getColor(com.alveria.jiubangzhu.R.color.orderItemRedTextColor))

            itemCreateTime.visibility = View.VISIBLE
            itemCreateTime.setContent(data.createTime)
            // Pay time and pay type are shown because the order has already been paid.
            itemPayTime.visibility = View.VISIBLE
            itemPayTime.setContent(data.payTime)
            itemPayType.visibility = View.VISIBLE
            itemPayType.setContent(OrderManager.getPayTypeName(context, data.payType))
            itemIssuingTime.visibility = View.GONE
            itemReceiveTime.visibility = View.GONE
            itemAppointTime.visibility = View.GONE
            itemFinishTime.visibility = View.GONE
            itemRemark.visibility = View.VISIBLE
            itemRemark.setContent(data.remarks)

            itemCashBack.visibility = View.VISIBLE
            // evaluationRebate 0 shows the rebate, so rebateMoney 30 gives ¥30 in red; any other
            // value shows 无 in the normal text color.
            if (data.evaluationRebate == 0) {
                itemCashBack.setContent("¥${data.rebateMoney}")
                itemCashBack.setContentColor(context.getColor(com.alveria.jiubangzhu.R.color.orderItemRedTextColor))
            } else {
                itemCashBack.setContent("无")
                itemCashBack.setContentColor(context.getColor(com.alveria.jiubangzhu.R.color.textColor))
            }
            // As in the waiting-for-appointment state, only the refund cancel button is left
            // visible; appoint, confirm-finish and comment stay hidden.
            llBottomAction.visibility = View.GONE
            tvCancelOrder.visibility = View.GONE
            tvGoPay.visibility = View.GONE
            tvAppoint.visibility = View.GONE
            tvCancelOrderHasPay.visibility = View.VISIBLE
            tvConfirmConstructFinish.visibility = View.GONE
            tvComment.visibility = View.GONE
        }
    }
}
