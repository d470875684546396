/*
 * Draws the order-detail screen for a seller whose order is cancelled, which OrderStateManager
 * routes here for statuses -2 and -1. It hides the appointment, payment, construction, progress
 * and screenshot sections. It shows customer, address, goods, old-order and order-info data from
 * the OrderDetailBean. Unlike the finished state, it shows the processing-result section, hides
 * the finish time, and shows the status label only for status -2. The bottom action bar and all
 * its buttons are hidden.
 */
package com.alveria.jiubangzhu.manager.orderstate

import androidx.core.view.isVisible
import com.Jfpicker.wheelpicker.R
import com.alveria.jiubangzhu.bean.order.OrderDetailBean
import com.alveria.jiubangzhu.databinding.ActivityOrderDetailBinding
import com.alveria.jiubangzhu.manager.OrderManager
import com.alveria.jiubangzhu.ui.order.OrderDetailActivity

/**
 * 经销商订单状态 - 取消
 */
class SellerCancelState(
    val context: OrderDetailActivity,
    val binding: ActivityOrderDetailBinding,
    val data: OrderDetailBean
) : OrderState {

    override fun changeUI() {
        binding.apply {
            //预约时效
            llAppointRecord.isVisible = false
            //支付事项
            llPaymentMatters.isVisible = false
            //施工信息
            llConstructionInfo.isVisible = false
            //订单进度
            llProgress.isVisible = false
            //第三方施工单
            llScreenshot.isVisible = false
            //客户信息
            llCustomerInfo.isVisible = true
            tvUserNamePhone.text = "${data.newClientName} ${data.newClientPhone}"
            //收货信息
            llAddress.isVisible = true
            tvAdress.text = data.address
            //商品详情
            llGoodDetail.isVisible = true
            //如果是取消订单
            if(-2 == data.orderStatus){
                tvStatus.isVisible = true
                tvStatus.text = "订单取消"
            }else{
                tvStatus.isVisible = false
                tvStatus.text = OrderManager.getStatusName(context,data.orderStatus)
            }
            itemGoodName.setContent(data.goodsName)
            itemCarType.setContent(data.carType)
            itemServiceCategory.setContent(data.serviceTypeName)
            itemServiceCategory.setTitleColor(context.getColor(R.color.colorPrimary))
            //主动取消说明（处理结果）
            llDealResult.isVisible = true
            // Puts the server's processResult into the result field, which explains the
            // cancellation.
            etDealResult.setText(data.processResult)
            //旧单信息
            llOldOrderInfo.isVisible = true
            itemExpressCompany.setContent(data.deliveryCompany)
            itemExpressNumber.setContent(data.deliveryNum)
            itemOldOrderNum.setContent(data.oldOrderNum)
            itemOldCreateTime.setContent(data.placeOrderTime)
            //订单信息
            llOrderInfo.isVisible = true
            itemOrderNum.isVisible = true
            itemOrderNum.setContent(data.orderNum)
            itemConstructionPrice.isVisible = false
            itemNeedPayPrice.isVisible = false
            itemPayPrice.isVisible = true
            itemPayPrice.setContent("¥${data.price}")
            itemPayPrice.setContentColor(context.getColor(com.alveria.jiubangzhu.R.color.orderItemRedTextColor))
            itemCreateTime.isVisible = true
            itemCreateTime.setContent(data.createTime)
            itemPayTime.isVisible = true
            itemPayTime.setContent(data.payTime)
            itemPayType.isVisible = true
            itemPayType.setContent(OrderManager.getPayTypeName(context,data.payType))
            itemIssuingTime.isVisible = false
            itemReceiveTime.isVisible = false
            itemAppointTime.isVisible = false
            // Every time row after pay type except remark is hidden, since a cancelled order has
            // no issuing, receipt, appointment or finish time to show.
            itemFinishTime.isVisible = false
            itemRemark.isVisible = true
            itemRemark.setContent(data.remarks)
            itemCashBack.isVisible = true
            // The rebate rule matches the finished state: a flag of 0 shows "¥" plus rebateMoney
            // in red, and any other value shows "无" in gray.
            if(data.evaluationRebate == 0){
                //有返现
                itemCashBack.setContent("¥${data.rebateMoney}")
                itemCashBack.setContentColor(context.getColor(com.alveria.jiubangzhu.R.color.orderItemRedTextColor))
            }else{
                itemCashBack.setContent("无")
                itemCashBack.setContentColor(context.getColor(com.alveria.jiubangzhu.R.color.orderItemDarkGray))
            }
            //底部
            llBottomAction.isVisible = false
            // The buttons are hidden as well as their bar.
            tvCancelOrder.isVisible = false
            tvGoPay.isVisible =false
            tvAppoint.isVisible = false
            tvCancelOrderHasPay.isVisible = false
            tvConfirmConstructFinish.isVisible = false
            tvComment.isVisible = false
        }
    }
}
