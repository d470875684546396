/*
 * Fills the order detail screen for an order waiting on the seller's upload step. It is an
 * OrderState whose changeUI writes an OrderDetailBean into the shared ActivityOrderDetailBinding.
 * Unlike the receive state, it shows the progress header fed by progressLayout.setOrderData, hides
 * the status label in the goods section, and shows the construction finish time from sgFinishTime.
 * Each section and order row gets an explicit visibility, so the result doesn't depend on what
 * earlier calls left visible.
 */
package com.alveria.jiubangzhu.manager.orderstate

import android.view.View
import com.Jfpicker.wheelpicker.R
import com.alveria.jiubangzhu.bean.order.OrderDetailBean
import com.alveria.jiubangzhu.databinding.ActivityOrderDetailBinding
import com.alveria.jiubangzhu.manager.OrderManager
import com.alveria.jiubangzhu.ui.order.OrderDetailActivity

class SellerWaitUploadState(val context: OrderDetailActivity,
                             val binding: ActivityOrderDetailBinding,
                             val data: OrderDetailBean) : OrderState {
    override fun changeUI() {
        binding.llScreenshot.visibility = View.GONE
        binding.llDealResult.visibility=View.GONE
        binding.llAppointRecord.visibility = View.GONE
        binding.llPaymentMatters.visibility = View.GONE
        binding.llConstructionInfo.visibility = View.GONE

        // The header pairs a fixed label (施工完成, construction finished) with the status name.
        // setOrderData receives the activity and the whole bean, so the progress view reads its
        // own fields from it.
        binding.llProgress.visibility = View.VISIBLE
        binding.tvProgressText.text="施工完成"
        binding.tvProgressStatusName.text= OrderManager.getStatusName(context,data.orderStatus)
        binding.progressLayout.setOrderData(context,data)

        binding.llCustomerInfo.visibility = View.VISIBLE
        binding.tvUserNamePhone.text = "${data.newClientName} ${data.newClientPhone}"

        binding.llAddress.visibility = View.VISIBLE
        binding.tvAdress.text = data.address

        binding.llGoodDetail.visibility = View.VISIBLE
        // The label is hidden because the progress header already shows the status name; its text
        // is still set, so it holds the current status if another caller shows it.
        binding.tvStatus.visibility = View.GONE
        binding.tvStatus.text = OrderManager.getStatusName(context, data.orderStatus)
        binding.itemGoodName.setContent(data.goodsName)
        binding.itemCarType.setContent(data.carType)
        binding.itemServiceCategory.setContent(data.serviceTypeName)
        // colorPrimary comes from the imported picker library R, whereas the red and gray colors
        // below use the app's own R by full name.
        binding.itemServiceCategory.setTitleColor(context.getColor(R.color.colorPrimary))

        binding.llOldOrderInfo.visibility = View.VISIBLE
        binding.itemExpressCompany.setContent(data.deliveryCompany)
        binding.itemExpressNumber.setContent(data.deliveryNum)
        binding.itemOldOrderNum.setContent(data.oldOrderNum)
        binding.itemOldCreateTime.setContent(data.placeOrderTime)

        binding.llOrderInfo.visibility = View.VISIBLE
        binding.itemOrderNum.visibility = View.VISIBLE
        binding.itemOrderNum.setContent(data.orderNum)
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
        // Besides create and pay time, the finish time is the only time row shown, and it reads
        // sgFinishTime.
        binding.itemFinishTime.visibility = View.VISIBLE
        binding.itemFinishTime.setContent(data.sgFinishTime)
        binding.itemRemark.visibility = View.VISIBLE
        binding.itemRemark.setContent(data.remarks)
        binding.itemCashBack.visibility = View.VISIBLE

        // An evaluationRebate of 0 shows rebateMoney in red, e.g. 12 gives ¥12; any nonzero value
        // shows 无 (none) in gray instead.
        if (data.evaluationRebate == 0) {
            binding.itemCashBack.setContent("¥${data.rebateMoney}")
            binding.itemCashBack.setContentColor(context.getColor(com.alveria.jiubangzhu.R.color.orderItemRedTextColor))
        } else {
            binding.itemCashBack.setContent("无")
            binding.itemCashBack.setContentColor(context.getColor(com.alveria.jiubangzhu.R.color.lightGrayColor))
        }

        // Both the bar and every listed button are hidden, including tvCancelOrder and tvGoPay,
        // which the receive state leaves untouched, so this state offers no bottom action.
        binding.llBottomAction.visibility=View.GONE

        binding.tvCancelOrder.visibility=View.GONE
        binding.tvGoPay.visibility=View.GONE
        binding.tvAppoint.visibility=View.GONE
        binding.tvCancelOrderHasPay.visibility=View.GONE
        binding.tvConfirmConstructFinish.visibility=View.GONE
        binding.tvComment.visibility=View.GONE
    }

}
