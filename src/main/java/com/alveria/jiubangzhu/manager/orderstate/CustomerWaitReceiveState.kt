/*
 * Prepares the order detail screen for an order status with no store assigned yet. It toggles
 * sections on the shared binding and fills rows from the OrderDetailBean. Goods info, old-order
 * info and a shortened order info block are shown. Construction info is hidden, and so is every
 * row tied to a later step.
 */
package com.alveria.jiubangzhu.manager.orderstate

import android.view.View
import com.alveria.jiubangzhu.bean.order.OrderDetailBean
import com.alveria.jiubangzhu.databinding.ActivityOrderDetailBinding
import com.alveria.jiubangzhu.manager.OrderManager
import com.alveria.jiubangzhu.ui.order.OrderDetailActivity

/**
 * Keeps the activity, binding and order for changeUI, which must be called after the order data is
 * loaded.
 */
class CustomerWaitReceiveState(val context: OrderDetailActivity, val binding: ActivityOrderDetailBinding, val data: OrderDetailBean) : OrderState {
    override fun changeUI() {
        binding.llProgress.visibility = View.GONE
        binding.llScreenshot.visibility = View.GONE
        binding.llDealResult.visibility = View.GONE
        binding.llPaymentMatters.visibility = View.GONE
        // Construction info is hidden, and storeName and storeAddress are never read here, so
        // store rows keep their previous text.
        binding.llConstructionInfo.visibility = View.GONE
        binding.llAppointRecord.visibility = View.GONE
        binding.llCustomerInfo.visibility = View.GONE
        //定单商品信息
        binding.llGoodDetail.visibility = View.VISIBLE
        binding.tvStatus.visibility = View.VISIBLE
        binding.tvStatus.text = OrderManager.getStatusName(context, data.orderStatus)
        binding.itemGoodName.setContent(data.goodsName)
        binding.itemCarType.setContent(data.carType)
        binding.itemServiceCategory.setContent(data.serviceTypeName)
        //旧单信息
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

        // Receive time is hidden and sgGrabTime is not read. Only issuing time and remark stay
        // visible in the order info block.
        binding.itemReceiveTime.visibility = View.GONE
        binding.itemCashBack.visibility = View.GONE
        binding.itemAppointTime.visibility = View.GONE
        binding.itemFinishTime.visibility = View.GONE
        binding.itemRemark.visibility = View.VISIBLE
        binding.itemRemark.setContent(data.remarks)
        //底部操作按钮
        binding.llBottomAction.visibility = View.GONE
        binding.tvAppoint.visibility = View.GONE
        binding.tvCancelOrderHasPay.visibility = View.GONE
        binding.tvConfirmConstructFinish.visibility = View.GONE
        binding.tvComment.visibility = View.GONE
    }
}
