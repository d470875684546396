/*
 * Fills the shared order-detail binding for one order state, adding the store section and a fuller
 * set of time rows compared with CustomerConstructingState. changeUI hides customer info and shows
 * a progress block with a fixed label, the status name and progressLayout data. It then shows the
 * goods detail, construction store, original order and order info sections, with issuing, grab,
 * appointment and finish times. The bottom buttons are set to GONE, except that isFinish and
 * isAssess decide whether the confirm-finish or the comment button is set visible.
 */
package com.alveria.jiubangzhu.manager.orderstate

import android.view.View
import com.alveria.jiubangzhu.bean.order.OrderDetailBean
import com.alveria.jiubangzhu.databinding.ActivityOrderDetailBinding
import com.alveria.jiubangzhu.manager.OrderManager
import com.alveria.jiubangzhu.ui.order.OrderDetailActivity

/**
 * Same constructor shape as the other states; context is used by getStatusName and
 * progressLayout.setOrderData, and data supplies every text written.
 */
class CustomerFinishedState(val context: OrderDetailActivity,val binding: ActivityOrderDetailBinding,val data:OrderDetailBean) : OrderState {
    /**
     * Unlike CustomerConstructingState, customer info is hidden here while the construction store
     * name and address are shown further down.
     */
    override fun changeUI() {
        //订单截图布局 不显示
        binding.llScreenshot.visibility = View.GONE
        //处理结果布局不显示
        binding.llDealResult.visibility = View.GONE
        //预约记录布局不显示
        binding.llAppointRecord.visibility = View.GONE
        //付款事宜不显示
        binding.llPaymentMatters.visibility = View.GONE
        //客户信息 不显示
        binding.llCustomerInfo.visibility = View.GONE

        //施工进度 显示
        binding.llProgress.visibility = View.VISIBLE
        //服务进度文字显示
        binding.tvProgressText.text = "施工完成"
        //订单状态文字显示
        binding.tvProgressStatusName.text = OrderManager.getStatusName(context,data.orderStatus)
        //订单进度详情显示
        binding.progressLayout.setOrderData(context,data)
        //商品详情布局显示
        binding.llGoodDetail.visibility = View.VISIBLE
        //------------------商品详情布局细分
        //状态栏不显示
        binding.tvStatus.visibility = View.GONE
        // Filled but hidden; the status name visible in this state is the one in
        // tvProgressStatusName.
        binding.tvStatus.text = OrderManager.getStatusName(context,data.orderStatus)
        //商品名称
        binding.itemGoodName.setContent(data.goodsName)
        //车型
        binding.itemCarType.setContent(data.carType)
        //服务品类
        binding.itemServiceCategory.setContent(data.serviceTypeName)

        //施工门店 显示
        binding.llConstructionInfo.visibility = View.VISIBLE
        //施工门店
        binding.itemStoreName.setContent(data.storeName)
        //施工门店地址
        binding.itemStoreAdress.setContent(data.storeAddress)

        //原订单信息布局显示
        binding.llOldOrderInfo.visibility = View.VISIBLE
        //快递公司
        binding.itemExpressCompany.setContent(data.deliveryCompany)
        //运单号
        binding.itemExpressNumber.setContent(data.deliveryNum)
        //商品订单编号
        binding.itemOldOrderNum.setContent(data.oldOrderNum)
        //下单日期
        binding.itemOldCreateTime.setContent(data.placeOrderTime)

        //订单信息布局显示
        binding.llOrderInfo.visibility = View.VISIBLE
        //订单编号显示
        binding.itemOrderNum.visibility = View.VISIBLE
        //订单编号
        binding.itemOrderNum.setContent(data.orderNum)
        //施工费 不显示
        binding.itemConstructionPrice.visibility = View.GONE
        //应付金额不显示
        binding.itemNeedPayPrice.visibility = View.GONE
        //实付金额不显示
        binding.itemPayPrice.visibility = View.GONE
        //提单时间不显示
        binding.itemCreateTime.visibility = View.GONE
        //支付时间不显示
        binding.itemPayTime.visibility = View.GONE
        //支付方式不显示
        binding.itemPayType.visibility = View.GONE
        //派单日期显示
        binding.itemIssuingTime.visibility = View.VISIBLE
        // The time rows run in order: issuing from createTime, grab from sgGrabTime, appointment
        // from sgReserveTime and finish from sgFinishTime.
        binding.itemIssuingTime.setContent(data.createTime)
        //抢单日期显示
        binding.itemReceiveTime.visibility = View.VISIBLE
        binding.itemReceiveTime.setContent(data.sgGrabTime)
        //预约时间显示
        binding.itemAppointTime.visibility = View.VISIBLE
        // The appointment and finish rows are set to GONE in both other states, so among the three
        // they are shown only here.
        binding.itemAppointTime.setContent(data.sgReserveTime)
        //完工时间显示
        binding.itemFinishTime.visibility = View.VISIBLE
        // The finish row reads sgFinishTime, a different field from createTime and sgGrabTime
        // above.
        binding.itemFinishTime.setContent(data.sgFinishTime)
        //备注信息显示
        binding.itemRemark.visibility = View.VISIBLE
        binding.itemRemark.setContent(data.remarks)
        //抵用金不显示
        binding.itemCashBack.visibility = View.GONE

        //底部操作按钮布局不显示
        binding.llBottomAction.visibility = View.GONE
        //底部按钮 都不显示
        //取消订单
        binding.tvCancelOrder.visibility = View.GONE
        //去支付
        binding.tvGoPay.visibility = View.GONE
        //去预约
        binding.tvAppoint.visibility = View.GONE
        //取消订单(已支付)
        binding.tvCancelOrderHasPay.visibility = View.GONE
        // The branches are tested in order, so isFinish 1 wins: isFinish 1 with isAssess 2 still
        // shows the confirm button. isFinish 2 with isAssess 1 shows only the comment button.
        // isAssess 2 with any isFinish other than 1 hides both. Any other pair, such as isFinish 0
        // with isAssess 1, also hides both. At most one of the two buttons is ever set visible.
        if(data.isFinish == 1) {
            //显示确认完成
            binding.tvConfirmConstructFinish.visibility = View.VISIBLE
            // Hiding the comment button here keeps confirm-finish as the only one of the pair set
            // visible.
            binding.tvComment.visibility = View.GONE
        }else if(data.isFinish == 2 && data.isAssess == 1) {
            //显示评论
            binding.tvConfirmConstructFinish.visibility = View.GONE
            // Reached only when isFinish is exactly 2 and isAssess exactly 1.
            binding.tvComment.visibility = View.VISIBLE
        }else if (data.isAssess == 2) {
            //都不显示
            binding.tvConfirmConstructFinish.visibility = View.GONE
            // Reached when isAssess is 2 and isFinish is not 1, whatever isFinish holds otherwise.
            binding.tvComment.visibility = View.GONE
        }else{
            //都不显示
            binding.tvConfirmConstructFinish.visibility = View.GONE
            // Catch-all for every remaining pair; it sets the same visibility as the branch above,
            // so only the first two conditions ever reveal a button.
            binding.tvComment.visibility = View.GONE
        }
    }
}
