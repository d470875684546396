/*
 * Prepares the order detail screen for one order status. It shows or hides each section of the
 * shared ActivityOrderDetailBinding and fills its rows from the OrderDetailBean. changeUI hides
 * the progress, screenshot, result, payment, customer and appointment sections. It shows goods,
 * store, old-order and order info with issuing, receive and remark times, and keeps the bottom
 * action bar hidden.
 */
package com.alveria.jiubangzhu.manager.orderstate

import android.view.View
import com.alveria.jiubangzhu.bean.order.OrderDetailBean
import com.alveria.jiubangzhu.databinding.ActivityOrderDetailBinding
import com.alveria.jiubangzhu.manager.OrderManager
import com.alveria.jiubangzhu.ui.order.OrderDetailActivity

/**
 * Stores the activity, its view binding and the loaded order. Nothing happens until changeUI runs,
 * so the caller must inflate the binding and load data before calling it.
 */
class CustomerWaitAppointState(val context: OrderDetailActivity, val binding: ActivityOrderDetailBinding, val data: OrderDetailBean) : OrderState {
    override fun changeUI() {
        binding.llProgress.visibility = View.GONE
        binding.llScreenshot.visibility = View.GONE
        binding.llDealResult.visibility = View.GONE
        binding.llPaymentMatters.visibility = View.GONE
        binding.llCustomerInfo.visibility = View.GONE
        binding.llAppointRecord.visibility = View.GONE
        //定单商品信息
        binding.llGoodDetail.visibility = View.VISIBLE
        binding.tvStatus.visibility = View.VISIBLE
        // The label text comes from OrderManager.getStatusName applied to orderStatus, not from a
        // string stored in the bean.
        binding.tvStatus.text = OrderManager.getStatusName(context, data.orderStatus)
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
        // Price, payment, creation, appointment and finish rows are hidden, so only order number,
        // issuing time, receive time (sgGrabTime) and remark remain.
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
        binding.itemAppointTime.visibility = View.GONE
        binding.itemFinishTime.visibility = View.GONE
        binding.itemRemark.visibility = View.VISIBLE
        binding.itemRemark.setContent(data.remarks)
        binding.itemCashBack.visibility = View.GONE
        //底部操作按钮
        binding.llBottomAction.visibility = View.GONE
        binding.tvAppoint.visibility = View.GONE
        binding.tvCancelOrderHasPay.visibility = View.GONE
        binding.tvConfirmConstructFinish.visibility = View.GONE
        binding.tvComment.visibility = View.GONE
    }
}
