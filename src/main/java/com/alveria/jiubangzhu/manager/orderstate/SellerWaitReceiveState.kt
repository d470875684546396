/*
 * Fills the order detail screen for an order the seller is waiting to receive. It is an OrderState
 * whose changeUI writes an OrderDetailBean into the shared ActivityOrderDetailBinding, working
 * down the layout. It hides the progress, screenshot, result, appointment, payment and
 * construction sections, then fills and shows customer, address, goods, old order and order info,
 * and finally hides the bottom action bar. The activity serves as the Context for colors and for
 * OrderManager's status and pay type names.
 */
package com.alveria.jiubangzhu.manager.orderstate

import android.view.View
import com.Jfpicker.wheelpicker.R
import com.alveria.jiubangzhu.bean.order.OrderDetailBean
import com.alveria.jiubangzhu.databinding.ActivityOrderDetailBinding
import com.alveria.jiubangzhu.manager.OrderManager
import com.alveria.jiubangzhu.ui.order.OrderDetailActivity

/**
 * All three values are read-only and read afresh on each changeUI call, so showing a different
 * bean needs a new instance.
 */
class SellerWaitReceiveState(val context: OrderDetailActivity,
                             val binding: ActivityOrderDetailBinding,
                             val data: OrderDetailBean) : OrderState {
    override fun changeUI() {
        binding.llProgress.visibility = View.GONE
        binding.llScreenshot.visibility = View.GONE
        binding.llDealResult.visibility = View.GONE
        binding.llAppointRecord.visibility = View.GONE
        binding.llPaymentMatters.visibility = View.GONE
        binding.llConstructionInfo.visibility = View.GONE

        binding.llCustomerInfo.visibility = View.VISIBLE
        binding.tvUserNamePhone.text = "${data.newClientName} ${data.newClientPhone}"

        binding.llAddress.visibility = View.VISIBLE
        binding.tvAdress.text = data.address

        binding.llGoodDetail.visibility = View.VISIBLE
        binding.tvStatus.visibility = View.VISIBLE
        // The status name sits in the goods section here because the progress header that could
        // carry it is hidden above.
        binding.tvStatus.text = OrderManager.getStatusName(context, data.orderStatus)
        binding.itemGoodName.setContent(data.goodsName)
        binding.itemCarType.setContent(data.carType)
        binding.itemServiceCategory.setContent(data.serviceTypeName)
        // colorPrimary resolves through the imported picker library R, while the red and gray
        // colors below name the app's own R in full.
        binding.itemServiceCategory.setTitleColor(context.getColor(R.color.colorPrimary))

        binding.llOldOrderInfo.visibility = View.VISIBLE
        binding.itemExpressCompany.setContent(data.deliveryCompany)
        binding.itemExpressNumber.setContent(data.deliveryNum)
        binding.itemOldOrderNum.setContent(data.oldOrderNum)
        binding.itemOldCreateTime.setContent(data.placeOrderTime)

        binding.llOrderInfo.visibility = View.VISIBLE
        binding.itemOrderNum.visibility = View.VISIBLE
        binding.itemOrderNum.setContent(data.orderNum)
        // Only the paid price appears; the construction and still-to-pay prices are hidden, and so
        // are the issuing, receiving, appointment and finish time rows.
        binding.itemConstructionPrice.visibility = View.GONE
        binding.itemNeedPayPrice.visibility = View.GONE
        binding.itemPayPrice.visibility = View.VISIBLE
        binding.itemPayPrice.setContent("¥${data.price}")
        binding.itemPayPrice.setContentColor(context.getColor(com.alveria.jiubangzhu.R.color.orderItemRedTextColor))
        binding.itemCreateTime.visibility = View.VISIBLE
        binding.itemCreateTime.setContent(data.createTime)
        binding.itemPayTime.visibility = View.VISIBLE
        binding.itemPayTime.setContent(data.payTime)
        binding.itemPayType.visibility = View.VISIBLE
        binding.itemPayType.setContent(OrderManager.getPayTypeName(context, data.payType))
        binding.itemIssuingTime.visibility = View.GONE
        binding.itemReceiveTime.visibility = View.GONE
        binding.itemAppointTime.visibility = View.GONE
        binding.itemFinishTime.visibility = View.GONE
        binding.itemRemark.visibility = View.VISIBLE
        binding.itemRemark.setContent(data.remarks)
        binding.itemCashBack.visibility = View.VISIBLE

        // An evaluationRebate of 0 shows rebateMoney in red, so a rebateMoney of 5 gives ¥5; any
        // other value, such as 1, shows 无 (none) in gray.
        if (data.evaluationRebate == 0) {
            binding.itemCashBack.setContent("¥${data.rebateMoney}")
            binding.itemCashBack.setContentColor(context.getColor(com.alveria.jiubangzhu.R.color.orderItemRedTextColor))
        } else {
            binding.itemCashBack.setContent("无")
            binding.itemCashBack.setContentColor(context.getColor(com.alveria.jiubangzhu.R.color.lightGrayColor))
        }

        // No bottom action is offered in this state: the bar and these four buttons are hidden,
        // while tvCancelOrder and tvGoPay keep whatever visibility they had.
        binding.llBottomAction.visibility = View.GONE
        binding.tvAppoint.visibility = View.GONE
        binding.tvCancelOrderHasPay.visibility = View.GONE
        binding.tvConfirmConstructFinish.visibility = View.GONE
        binding.tvComment.visibility = View.GONE
    }

}
