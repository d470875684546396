/*
 * Implements OrderState by filling the order detail screen's bound views from one OrderDetailBean
 * whenever changeUI is called. The constructor values are only stored, and changeUI reads them to
 * write view visibility, text and colours, with no other state kept. It first hides a group of
 * section containers and then turns the ones it needs back on. The shown sections are masked
 * customer info, goods detail, old-order shipping info, the processing result, and order info with
 * fee, times, remark and cash back. The bottom action bar and its buttons end up hidden.
 */
package com.alveria.jiubangzhu.manager.orderstate

import android.view.View
import com.Jfpicker.wheelpicker.R
import com.alveria.jiubangzhu.bean.order.OrderDetailBean
import com.alveria.jiubangzhu.databinding.ActivityOrderDetailBinding
import com.alveria.jiubangzhu.manager.OrderManager
import com.alveria.jiubangzhu.ui.order.OrderDetailActivity
import com.alveria.lib_common.utils.StringUtils

class ConstructCancelState(
    val context: OrderDetailActivity,
    val binding: ActivityOrderDetailBinding,
    val data: OrderDetailBean
) : OrderState {
    override fun changeUI() {
        binding.run {
            // Section containers are reset to hidden here. Customer info, old order info and the
            // processing result are made visible again further down, and the last assignment wins.
            // Moving those later lines above this block would leave the sections hidden.
            llDealResult.visibility = View.GONE
            llConstructionInfo.visibility = View.GONE
            llOldOrderInfo.visibility = View.GONE
            llCustomerInfo.visibility = View.GONE
            llProgress.visibility = View.GONE
            llScreenshot.visibility = View.GONE
            llPaymentMatters.visibility = View.GONE
            llAppointRecord.visibility = View.GONE
            llCustomerInfo.visibility = View.VISIBLE
            // The masked name and masked phone are joined with one space. The masking itself is
            // done in StringUtils, not here.
            tvUserNamePhone.text =
                StringUtils.userNameFormatStar(data.newClientName) + " " + StringUtils.phoneFormatStar(
                    data.newClientPhone
                )
            llAddress.visibility = View.GONE
            //商品详情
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
            llDealResult.visibility = View.VISIBLE
            etDealResult.setText(data.processResult)
            //订单详情
            llOrderInfo.visibility = View.VISIBLE
            itemOrderNum.visibility = View.VISIBLE
            itemOrderNum.setContent(data.orderNum)

            //工费
            itemConstructionPrice.visibility = View.VISIBLE
            // The raw store price gets a yuan sign with no number formatting, so a price of 120
            // shows as ¥120.
            itemConstructionPrice.setContent("¥" + data.storePrice)
            itemConstructionPrice.setContentColor(context.getColor(com.alveria.jiubangzhu.R.color.orderItemRedTextColor))

            // The payment rows, creation time, issuing time and finish time are hidden. Of the
            // time rows, only receive time and appointment time stay shown.
            itemNeedPayPrice.visibility = View.GONE
            itemPayPrice.visibility = View.GONE
            itemCreateTime.visibility = View.GONE
            itemPayTime.visibility = View.GONE
            itemPayType.visibility = View.GONE

            //下单时间
            itemIssuingTime.visibility = View.GONE

            //领取时间
            itemReceiveTime.visibility = View.VISIBLE
            itemReceiveTime.setContent(data.sgGrabTime)

            //预约时间
            itemAppointTime.visibility = View.VISIBLE
            itemAppointTime.setContent(data.sgReserveTime)

            //完工时间
            itemFinishTime.visibility = View.GONE

            //备注
            itemRemark.visibility = View.VISIBLE
            itemRemark.setContent(data.remarks)

            //返现
            itemCashBack.visibility = View.VISIBLE
            // Only an evaluationRebate of exactly 0 shows an amount in red. For example,
            // storeRebateMoney 8 with goodReviewStatus 2 gives ¥8(已到账). Any other rebate value
            // shows 无 in the dark colour.
            if (data.evaluationRebate == 0) {
                var cashStr = ""
                // There is no else branch, so a review status other than 1, 2 or 3 leaves the
                // suffix empty, and only the amount is shown, such as ¥8.
                when (data.goodReviewStatus) {
                    1 -> {
                        cashStr = "(未到账)"
                    }
                    2 -> {
                        cashStr = "(已到账)"
                    }
                    3 -> {
                        cashStr = "(已拒绝)"
                    }
                }
                itemCashBack.setContent("¥" + data.storeRebateMoney + cashStr)
                itemCashBack.setContentColor(context.getColor(com.alveria.jiubangzhu.R.color.orderItemRedTextColor))
            } else {
                itemCashBack.setContent("无")
                itemCashBack.setContentColor(context.getColor(com.alveria.jiubangzhu.R.color.black_222))
            }

            // The bottom bar and all four action buttons are hidden, so this state offers no
            // actions on the screen.
            llBottomAction.visibility = View.GONE
            tvAppoint.visibility = View.GONE
            tvCancelOrderHasPay.visibility = View.GONE
            tvConfirmConstructFinish.visibility = View.GONE
            tvComment.visibility = View.GONE
        }
    }
}
