/*
 * Prepares the order detail screen for an order status that shows a progress header. It fills it
 * through progressLayout.setOrderData and lists the full timeline of issuing, receive, appointment
 * and finish times. changeUI also decides between the confirm-finish button and the comment
 * button. The choice depends on the isFinish and isAssess values in the OrderDetailBean.
 */
package com.alveria.jiubangzhu.manager.orderstate

import android.view.View
import com.alveria.jiubangzhu.bean.order.OrderDetailBean
import com.alveria.jiubangzhu.databinding.ActivityOrderDetailBinding
import com.alveria.jiubangzhu.manager.OrderManager
import com.alveria.jiubangzhu.ui.order.OrderDetailActivity

/**
 * Holds the activity, binding and order. The progress layout gets the activity and the whole bean,
 * so both must be ready before changeUI runs.
 */
class CustomerWaitUploadState(val context: OrderDetailActivity, val binding: ActivityOrderDetailBinding, val data: OrderDetailBean) :
    OrderState {
    override fun changeUI() {
        binding.llScreenshot.visibility = View.GONE
        binding.llDealResult.visibility = View.GONE
        binding.llAppointRecord.visibility = View.GONE
        binding.llPaymentMatters.visibility = View.GONE
        binding.llCustomerInfo.visibility = View.GONE
        //进度条
        binding.llProgress.visibility = View.VISIBLE
        // The progress caption is a fixed literal, while the status name below it comes from
        // orderStatus.
        binding.tvProgressText.text = "施工完成"
        binding.tvProgressStatusName.setText(OrderManager.getStatusName(context,data.orderStatus))
        // Passes the full bean so progressLayout can draw its own steps from the order data.
        binding.progressLayout.setOrderData(context, data)
        //定单商品信息
        binding.llGoodDetail.visibility = View.VISIBLE
        // The status label is hidden because the progress header already shows the same
        // getStatusName result. Its text is still refreshed.
        binding.tvStatus.visibility = View.GONE
        binding.tvStatus.text = OrderManager.getStatusName(context,data.orderStatus)
        binding.itemGoodName.setContent(data.goodsName)
        binding.itemCarType.setContent(data.carType)
        binding.itemServiceCategory.setContent(data.serviceTypeName)
        //施工信息
        binding.llConstructionInfo.visibility = View.VISIBLE
        binding.itemStoreName.setContent(data.storeName)
        binding.itemStoreAdress.setContent(data.storeAddress)


        binding.llOldOrderInfo.visibility = View.VISIBLE
        binding.itemExpressCompany.setContent(data.deliveryCompany)
        binding.itemExpressNumber.setContent(data.deliveryNum)
        binding.itemOldOrderNum.setContent(data.oldOrderNum)
        binding.itemOldCreateTime.setContent(data.placeOrderTime)
        //定单信息
        binding.llOrderInfo.visibility = View.VISIBLE
        binding.itemOrderNum.visibility = View.VISIBLE
        binding.itemOrderNum.setContent(data.orderNum)
        binding.itemConstructionPrice.visibility = View.GONE
        binding.itemNeedPayPrice.visibility = View.GONE
        binding.itemPayPrice.visibility = View.GONE
        binding.itemCreateTime.visibility = View.GONE
        binding.itemPayTime.visibility = View.GONE
        binding.itemPayType.visibility = View.GONE
        binding.itemIssuingTime.visibility = View.VISIBLE
        binding.itemIssuingTime.setContent(data.createTime)
        binding.itemReceiveTime.visibility = View.VISIBLE
        binding.itemReceiveTime.setContent(data.sgGrabTime)
        // Appointment and finish times are shown only in this status, read from sgReserveTime and
        // sgFinishTime.
        binding.itemAppointTime.visibility = View.VISIBLE
        binding.itemAppointTime.setContent(data.sgReserveTime)
        binding.itemFinishTime.visibility = View.VISIBLE
        binding.itemFinishTime.setContent(data.sgFinishTime)
        binding.itemRemark.visibility = View.VISIBLE
        binding.itemRemark.setContent(data.remarks)
        binding.itemCashBack.visibility = View.GONE
        //底部操作按钮
        binding.llBottomAction.visibility = View.GONE
        binding.tvCancelOrder.visibility = View.GONE
        binding.tvGoPay.visibility = View.GONE
        binding.tvAppoint.visibility = View.GONE
        binding.tvCancelOrderHasPay.visibility = View.GONE
        // The branches are checked in order, and the first match wins. With isFinish=1 and
        // isAssess=2, only the confirm button shows. With isFinish=2 and isAssess=1, only the
        // comment button shows. With isFinish=2 and isAssess=2, the third branch hides both.
        if (data.isFinish == 1) {//抢单人确认完成
            binding.tvConfirmConstructFinish.visibility = View.VISIBLE
            binding.tvComment.visibility = View.GONE
        } else if (data.isFinish == 2 && data.isAssess == 1) {//客户已经确认完成,展示评价按钮
            binding.tvConfirmConstructFinish.visibility = View.GONE
            binding.tvComment.visibility = View.VISIBLE
        } else if (data.isAssess == 2) {//双方都已经评价过
            binding.tvConfirmConstructFinish.visibility = View.GONE
            binding.tvComment.visibility = View.GONE
        } else {
            binding.tvConfirmConstructFinish.visibility = View.GONE
            binding.tvComment.visibility = View.GONE
        }
    }
}
