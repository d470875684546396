/*
 * Draws the order-detail screen for a seller whose order has status 8 (construction finished).
 * changeUI runs once and shows or hides each section of the shared binding, then fills the visible
 * ones from the OrderDetailBean. The third-party screenshot is shown read-only and opens a
 * full-screen viewer on tap. The bottom action bar is hidden, so no action can be taken from this
 * state. colorPrimary comes from the imported picker-library R class, while the red and gray
 * colors come from the app's own R.
 */
package com.alveria.jiubangzhu.manager.orderstate

import androidx.core.view.isVisible
import com.Jfpicker.wheelpicker.R
import com.alveria.jiubangzhu.bean.order.OrderDetailBean
import com.alveria.jiubangzhu.databinding.ActivityOrderDetailBinding
import com.alveria.jiubangzhu.manager.OrderManager
import com.alveria.jiubangzhu.ui.order.OrderDetailActivity
import com.alveria.lib_common.utils.GlideUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader

/**
 * 经销商订单状态 - 施工完成
 */
class SelleFinishedState(
    val context: OrderDetailActivity,
    val binding: ActivityOrderDetailBinding,
    val data: OrderDetailBean
) : OrderState {

    override fun changeUI() {
        binding.apply {
            //处理结果
            llDealResult.isVisible = false
            //预约时效
            llAppointRecord.isVisible = false
            //支付事项
            llPaymentMatters.isVisible = false
            //施工信息
            llConstructionInfo.isVisible = false
            //订单进度
            llProgress.isVisible = true
            // The headline text is fixed for this state. The status name beside it still comes
            // from OrderManager, so the two can be set independently.
            tvProgressText.text = "施工完成"
            tvProgressStatusName.setText(OrderManager.getStatusName(context,data.orderStatus))
            // Hands the whole order to the progress view so it can render the steps itself.
            progressLayout.setOrderData(context, data)
            //第三方施工单
            llScreenshot.isVisible = true
            // The screenshot card stays visible but read-only. The praise, save, review and delete
            // controls are all hidden because the order is already complete.
            clScreenshot.isVisible = true
            clUserPraise.isVisible = false
            tvSaveScreenshot.isVisible = false
            btnReivew.isVisible = false
            ivDelScreenshot.isVisible = false
            // Loads the receipt image from sgThirdReceiptImg with an 8-unit corner radius.
            GlideUtils.loadRoundCorners(context,data.sgThirdReceiptImg,8f, ivScreenshot)
            // A tap opens the same image URL in XPopup's image viewer. ivScreenshot is passed as
            // the source view, and SmartGlideImageLoader loads the full image through Glide.
            ivScreenshot.setOnClickListener {
                XPopup.Builder(context).asImageViewer(
                    ivScreenshot,
                    data.sgThirdReceiptImg,
                    SmartGlideImageLoader()
                ).show()
            }
            //客户信息
            llCustomerInfo.isVisible = true
            tvUserNamePhone.text = "${data.newClientName} ${data.newClientPhone}"
            //收货信息
            llAddress.isVisible = true
            tvAdress.text = data.address
            //商品详情
            llGoodDetail.isVisible = true
            // The status label is hidden, but its text is still set from OrderManager.
            tvStatus.isVisible = false
            tvStatus.text = OrderManager.getStatusName(context,data.orderStatus)
            itemGoodName.setContent(data.goodsName)
            itemCarType.setContent(data.carType)
            itemServiceCategory.setContent(data.serviceTypeName)
            itemServiceCategory.setTitleColor(context.getColor(R.color.colorPrimary))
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
            // Only the paid price is shown, prefixed with ¥ in red. The construction price and
            // amount due are hidden.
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
            // Of the four time rows in this group, only the finish time is shown, taken from
            // sgFinishTime.
            itemFinishTime.isVisible = true
            itemFinishTime.setContent(data.sgFinishTime)
            itemRemark.isVisible = true
            itemRemark.setContent(data.remarks)
            itemCashBack.isVisible = true
            // An evaluationRebate of 0 means a rebate applies. For example, a rebateMoney of 20
            // gives "¥20" in red, while any other flag value, such as 1, shows "无" in gray.
            if(data.evaluationRebate == 0){
                //有返现金额
                itemCashBack.setContent("¥${data.rebateMoney}")
                itemCashBack.setContentColor(context.getColor(com.alveria.jiubangzhu.R.color.orderItemRedTextColor))
            }else{
                itemCashBack.setContent("无")
                itemCashBack.setContentColor(context.getColor(com.alveria.jiubangzhu.R.color.orderItemDarkGray))
            }
            //底部按钮
            llBottomAction.isVisible = false
            tvCancelOrder.isVisible = false
            tvGoPay.isVisible = false
            tvAppoint.isVisible = false
            tvCancelOrderHasPay.isVisible = false
            tvConfirmConstructFinish.isVisible = false
            tvComment.isVisible = false
        }
    }
}
