/*
 * Fills the order detail screen for a finished order at the seller's settle stage. It is an
 * OrderState whose changeUI writes the given OrderDetailBean into the binding. Unlike the
 * construction state, it sets a fixed progress label and shows the sgThirdReceiptImg image, which
 * opens a full-screen viewer on tap. It also swaps the construction price, receive time and
 * appointment time rows for paid price, creation time, payment time, pay type and finish time. A
 * review button appears only for an existing image with empty orderRemarks. All bottom actions
 * stay hidden, and only the constructor values are kept.
 */
package com.alveria.jiubangzhu.manager.orderstate

import android.text.TextUtils
import android.view.View

import com.Jfpicker.wheelpicker.R
import com.alveria.jiubangzhu.bean.order.OrderDetailBean
import com.alveria.jiubangzhu.databinding.ActivityOrderDetailBinding
import com.alveria.jiubangzhu.manager.OrderManager
import com.alveria.jiubangzhu.ui.order.OrderDetailActivity
import com.alveria.lib_common.utils.GlideUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader

class SellerSettleState(
    val context: OrderDetailActivity,
    val binding: ActivityOrderDetailBinding,
    val data: OrderDetailBean
) : OrderState {
    override fun changeUI() {
        binding.apply {
            llDealResult.visibility = View.GONE
            llAppointRecord.visibility = View.GONE
            llPaymentMatters.visibility = View.GONE
            llConstructionInfo.visibility = View.GONE
            llProgress.visibility = View.VISIBLE
            // The progress label is a fixed string here, not derived from orderStatus the way
            // tvProgressStatusName is on the next line.
            tvProgressText.text = "施工完成"
            tvProgressStatusName.text = OrderManager.getStatusName(context, data.orderStatus)
            progressLayout.setOrderData(context, data)
            // The screenshot panel is shown for viewing only: the praise block and the hint, save
            // and delete views are hidden.
            llScreenshot.visibility = View.VISIBLE
            clScreenshot.visibility = View.VISIBLE
            clUserPraise.visibility = View.GONE
            tvScreenshotNecessary.visibility = View.GONE
            tvSaveScreenshot.visibility = View.GONE
            ivDelScreenshot.visibility = View.GONE
            // The image is loaded with 8f rounded corners before the emptiness check below runs,
            // so the load is attempted even for an empty value.
            GlideUtils.loadRoundCorners(context, data.sgThirdReceiptImg, 8f, ivScreenshot)
            // The review button is visible only when an image exists and orderRemarks is empty. An
            // image with remarks already set, or no image at all, hides it. The tap listener is
            // the same in both branches, so tapping the image opens the viewer either way.
            if (!TextUtils.isEmpty(data.sgThirdReceiptImg) && TextUtils.isEmpty(data.orderRemarks)) {
                btnReivew.visibility = View.VISIBLE
                ivScreenshot.setOnClickListener {
                    // XPopup's image viewer is opened from ivScreenshot and loads the same
                    // sgThirdReceiptImg through SmartGlideImageLoader.
                    XPopup.Builder(context)
                        .asImageViewer(binding.ivScreenshot, data.sgThirdReceiptImg, SmartGlideImageLoader())
                        .show()
                }
            } else {
                btnReivew.visibility = View.GONE
                ivScreenshot.setOnClickListener {
                    XPopup.Builder(context)
                        .asImageViewer(binding.ivScreenshot, data.sgThirdReceiptImg, SmartGlideImageLoader())
                        .show()
                }
            }
            llCustomerInfo.visibility = View.VISIBLE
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
            // At settlement the price row changes: data.price goes into itemPayPrice in red
            // instead of itemConstructionPrice, so a price of 199 shows as ¥199 under the paid
            // label.
            itemConstructionPrice.visibility = View.GONE
            itemNeedPayPrice.visibility = View.GONE
            itemPayPrice.visibility = View.VISIBLE
            itemPayPrice.setContent("¥${data.price}")
            itemPayPrice.setContentColor(context.getColor(com.alveria.jiubangzhu.R.color.orderItemRedTextColor))
            itemCreateTime.visibility = View.VISIBLE
            itemCreateTime.setContent(data.createTime)
            itemPayTime.visibility = View.VISIBLE
            itemPayTime.setContent(data.payTime)
            itemPayType.visibility = View.VISIBLE
            // payType is a code that OrderManager maps to display text using the context.
            itemPayType.setContent(OrderManager.getPayTypeName(context, data.payType))
            itemIssuingTime.visibility = View.GONE
            // Receive and appointment times are hidden here, and the completion timestamp
            // sgFinishTime is shown instead.
            itemReceiveTime.visibility = View.GONE
            itemAppointTime.visibility = View.GONE
            itemFinishTime.visibility = View.VISIBLE
            itemFinishTime.setContent(data.sgFinishTime)
            itemRemark.visibility = View.VISIBLE
            itemRemark.setContent(data.remarks)
            itemCashBack.visibility = View.VISIBLE

            // This is the same cash-back rule as the construction state: 0 shows rebateMoney in
            // red, for example ¥15 for 15, and any other value shows the placeholder in the normal
            // text color.
            if (data.evaluationRebate == 0) {
                itemCashBack.setContent("¥${data.rebateMoney}")
                itemCashBack.setContentColor(context.getColor(com.alveria.jiubangzhu.R.color.orderItemRedTextColor))
            } else {
                itemCashBack.setContent("无")
                itemCashBack.setContentColor(context.getColor(com.alveria.jiubangzhu.R.color.textColor))
            }

            // The bottom bar and all its buttons are hidden, so the only control left in this
            // state is btnReivew above.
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
