/*
 * Fills the order detail screen for an order that is still awaiting payment, copying values from
 * one OrderDetailBean into the shared ActivityOrderDetailBinding in a single changeUI pass, with
 * no state kept between calls. Progress, screenshot, result, appointment, payment-matters and
 * construction sections are hidden, while the customer, address, goods, old-part and order
 * sections are shown. The bottom bar offers cancel and pay, and the payable amount line stands in
 * for the paid amount.
 */
package com.alveria.jiubangzhu.manager.orderstate

import android.view.View

import com.Jfpicker.wheelpicker.R
import com.alveria.jiubangzhu.bean.order.OrderDetailBean
import com.alveria.jiubangzhu.databinding.ActivityOrderDetailBinding
import com.alveria.jiubangzhu.manager.OrderManager
import com.alveria.jiubangzhu.ui.order.OrderDetailActivity

/**
 * OrderState for the awaiting-payment case; the activity serves as the Context for color lookups
 * and for OrderManager name lookups.
 */
class SellerToBePaidState(
    val context: OrderDetailActivity,
    val binding: ActivityOrderDetailBinding,
    val data: OrderDetailBean
) : OrderState {
    /**
     * Sets the visibility of each section and button explicitly, so the result does not depend on
     * what an earlier state left visible.
     */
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
            // Name and phone share one line separated by a space; a null field would appear as the
            // text null.
            tvUserNamePhone.text = "${data.newClientName} ${data.newClientPhone}"
            llAddress.visibility = View.VISIBLE
            tvAdress.text = data.address
            llGoodDetail.visibility = View.VISIBLE
            tvStatus.visibility = View.VISIBLE
            tvStatus.text = OrderManager.getStatusName(context, data.orderStatus)
            itemGoodName.setContent(data.goodsName)
            itemCarType.setContent(data.carType)
            itemServiceCategory.setContent(data.serviceTypeName)
            // colorPrimary resolves through the imported R class, while the red and text colors
            // below use the fully qualified app R.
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

            // 无施工费用
            itemConstructionPrice.visibility = View.GONE

            // 待付款-> 需支付
            itemNeedPayPrice.visibility = View.VISIBLE
            // The payable amount is the raw price, with no ¥ prefix added here.
            itemNeedPayPrice.setContent(data.price)
            itemNeedPayPrice.setContentColor(context.getColor(com.alveria.jiubangzhu.R.color.orderItemRedTextColor))

            itemPayPrice.visibility = View.GONE
            itemCreateTime.visibility = View.VISIBLE
            itemCreateTime.setContent(data.createTime)
            itemPayTime.visibility = View.GONE
            itemPayType.visibility = View.GONE
            itemIssuingTime.visibility = View.GONE
            itemReceiveTime.visibility = View.GONE
            itemAppointTime.visibility = View.GONE
            itemFinishTime.visibility = View.GONE
            itemRemark.visibility = View.VISIBLE
            itemRemark.setContent(data.remarks)

            itemCashBack.visibility = View.VISIBLE
            // Only evaluationRebate equal to 0 shows the rebate: with rebateMoney 15 the line
            // reads ¥15 in red, while any other value, such as 1, shows 无 in the normal text
            // color.
            if (data.evaluationRebate == 0) {
                itemCashBack.setContent("¥${data.rebateMoney}")
                itemCashBack.setContentColor(context.getColor(com.alveria.jiubangzhu.R.color.orderItemRedTextColor))
            } else {
                itemCashBack.setContent("无")
                itemCashBack.setContentColor(context.getColor(com.alveria.jiubangzhu.R.color.textColor))
            }
            // Cancel and go-pay are the only actions offered before payment; the post-payment
            // actions are hidden.
            llBottomAction.visibility = View.VISIBLE
            tvCancelOrder.visibility = View.VISIBLE
            tvGoPay.visibility = View.VISIBLE

            tvAppoint.visibility = View.GONE
            tvCancelOrderHasPay.visibility = View.GONE
            tvConfirmConstructFinish.visibility = View.GONE
            tvComment.visibility = View.GONE
        }
    }
}
