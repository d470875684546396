/*
 * Fills the order detail screen for an order in the seller's construction stage. It is an
 * OrderState whose single changeUI call writes values from the given OrderDetailBean into the
 * given view binding. It hides the screenshot, deal result, appointment record, payment and
 * construction info panels and every bottom action button. It shows the progress, customer,
 * address, goods, old order and order info sections, with only the order number, construction
 * price, receive time, appointment time, remark and cash-back rows visible in order info. Nothing
 * beyond the three constructor values is kept, and the order data is only read.
 */
package com.alveria.jiubangzhu.manager.orderstate

import android.view.View

import com.Jfpicker.wheelpicker.R
import com.alveria.jiubangzhu.bean.order.OrderDetailBean
import com.alveria.jiubangzhu.databinding.ActivityOrderDetailBinding
import com.alveria.jiubangzhu.manager.OrderManager
import com.alveria.jiubangzhu.ui.order.OrderDetailActivity

/**
 * The context serves both as the Android context for colors and status text and as the activity
 * handed to progressLayout; binding must be the order detail layout, since every view touched
 * below comes from it.
 */
class SellerConstructingState(
    val context: OrderDetailActivity,
    val binding: ActivityOrderDetailBinding,
    val data: OrderDetailBean
) : OrderState {
    override fun changeUI() {
        binding.apply {
            llScreenshot.visibility = View.GONE
            llDealResult.visibility = View.GONE
            llAppointRecord.visibility = View.GONE
            llPaymentMatters.visibility = View.GONE
            llConstructionInfo.visibility = View.GONE
            llProgress.visibility = View.VISIBLE
            // The status text is looked up from the raw orderStatus code by OrderManager; tvStatus
            // below gets the same text but stays hidden.
            tvProgressStatusName.text = OrderManager.getStatusName(context, data.orderStatus)
            progressLayout.setOrderData(context, data)
            llCustomerInfo.visibility = View.VISIBLE
            // Client name and phone share one line, joined by a single space.
            tvUserNamePhone.text = "${data.newClientName} ${data.newClientPhone}"
            llAddress.visibility = View.VISIBLE
            tvAdress.text = data.address
            llGoodDetail.visibility = View.VISIBLE
            tvStatus.visibility = View.GONE
            tvStatus.text = OrderManager.getStatusName(context, data.orderStatus)
            itemGoodName.setContent(data.goodsName)
            itemCarType.setContent(data.carType)
            itemServiceCategory.setContent(data.serviceTypeName)
            itemServiceCategory.setTitleColor(context.getColor(R.color.colorPrimary))
            llOldOrderInfo.visibility = View.VISIBLE
            itemExpressCompany.setContent(data.deliveryCompany)
            itemExpressNumber.setContent(data.deliveryNum)
            itemOldOrderNum.setContent(data.oldOrderNum)
            itemOldCreateTime.setContent(data.placeOrderTime)
            llOrderInfo.visibility = View.VISIBLE
            itemOrderNum.visibility = View.VISIBLE
            itemOrderNum.setContent(data.orderNum)
            itemConstructionPrice.visibility = View.VISIBLE
            // The price gets a leading yuan sign and the app's red order color; for example, a
            // price of 199 shows as ¥199.
            itemConstructionPrice.setContent("¥${data.price}")
            itemConstructionPrice.setContentColor(context.getColor(com.alveria.jiubangzhu.R.color.orderItemRedTextColor))
            itemNeedPayPrice.visibility = View.GONE
            itemPayPrice.visibility = View.GONE
            itemCreateTime.visibility = View.GONE
            itemPayTime.visibility = View.GONE
            itemPayType.visibility = View.GONE
            itemIssuingTime.visibility = View.GONE
            // This stage shows grab and reserve times; the create, pay, issuing and finish times
            // stay hidden.
            itemReceiveTime.visibility = View.VISIBLE
            itemReceiveTime.setContent(data.sgGrabTime)
            itemAppointTime.visibility = View.VISIBLE
            itemAppointTime.setContent(data.sgReserveTime)
            itemFinishTime.visibility = View.GONE
            itemRemark.visibility = View.VISIBLE
            itemRemark.setContent(data.remarks)
            itemCashBack.visibility = View.VISIBLE

            // An evaluationRebate of exactly 0 shows rebateMoney in red, so 20 gives ¥20. Any
            // other value shows a fixed placeholder text in the normal text color.
            if (data.evaluationRebate == 0) {
                itemCashBack.setContent("¥${data.rebateMoney}")
                itemCashBack.setContentColor(context.getColor(com.alveria.jiubangzhu.R.color.orderItemRedTextColor))
            } else {
                itemCashBack.setContent("无")
                itemCashBack.setContentColor(context.getColor(com.alveria.jiubangzhu.R.color.textColor))
            }

            // The action bar and each of its buttons are hidden, so this state gives the seller no
            // actions on this screen.
            llBottomAction.visibility = View.GONE
            tvCancelOrder.visibility = View.GONE
            tvGoPay.visibility = View.GONE
            tvAppoint.visibility = View.GONE
            tvCancelOrderHasPay.visibility = View.GONE
            tvConfirmConstructFinish.visibility = View.GONE
            tvComment.visibility = View.GONE
        }
    }
}
