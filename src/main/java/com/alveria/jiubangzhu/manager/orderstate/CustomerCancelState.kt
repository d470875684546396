/*
 * Fills the shared order-detail binding for one order state from an OrderDetailBean. changeUI
 * hides the progress, screenshot, appointment record, payment, customer and store sections. It
 * shows the goods detail, processing result, original order and order info sections, and hides the
 * bottom action bar along with each of its buttons. Within order info only the order number,
 * issuing date and remarks rows are made visible; every price, payment and other time row is set
 * to GONE.
 */
package com.alveria.jiubangzhu.manager.orderstate

import android.view.View
import com.alveria.jiubangzhu.bean.order.OrderDetailBean
import com.alveria.jiubangzhu.databinding.ActivityOrderDetailBinding
import com.alveria.jiubangzhu.manager.OrderManager
import com.alveria.jiubangzhu.ui.order.OrderDetailActivity

/**
 * context is only passed on to OrderManager.getStatusName here, binding is the layout whose views
 * are changed, and data is the sole source of every text written.
 */
class CustomerCancelState(val context: OrderDetailActivity,val binding: ActivityOrderDetailBinding,val data:OrderDetailBean) : OrderState {
    /**
     * Each section it names is set to VISIBLE or GONE explicitly rather than left to layout
     * defaults, so for those sections the result does not depend on what the binding showed
     * before.
     */
    override fun changeUI() {

        //进度布局隐藏
        binding.llProgress.visibility = View.GONE
        //订单截图布局 不显示
        binding.llScreenshot.visibility = View.GONE
        //预约记录布局不显示
        binding.llAppointRecord.visibility = View.GONE
        //付款事宜布局不显示
        binding.llPaymentMatters.visibility = View.GONE
        //客户信息  不显示
        binding.llCustomerInfo.visibility = View.GONE
        //施工门店不显示
        binding.llConstructionInfo.visibility = View.GONE
        //商品详情布局显示
        binding.llGoodDetail.visibility = View.VISIBLE

        //----------------------商品详情布局细分---------------
        //状态栏不显示
        binding.tvStatus.visibility = View.GONE
        // The status text is filled even though tvStatus was just set to GONE, so the view holds
        // the name without showing it.
        binding.tvStatus.text = OrderManager.getStatusName(context,data.orderStatus)
        //商品名称
        binding.itemGoodName.setContent(data.goodsName)
        //车型
        binding.itemCarType.setContent(data.carType)
        //服务品类
        binding.itemServiceCategory.setContent(data.serviceTypeName)

        //处理结果布局显示
        binding.llDealResult.visibility = View.VISIBLE
        //处理结果
        binding.etDealResult.setText(data.processResult)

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
        //施工费不显示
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
        // The issuing-date row takes its value from createTime; there is no separate issuing field
        // read here.
        binding.itemIssuingTime.setContent(data.createTime)
        //抢单日期不显示
        binding.itemReceiveTime.visibility = View.GONE
        //预约时间不显示
        binding.itemAppointTime.visibility = View.GONE
        //完工时间不显示
        binding.itemFinishTime.visibility = View.GONE
        //备注信息显示
        binding.itemRemark.visibility = View.VISIBLE
        // Remarks is the last visible order-info row; the cash-back row after it and the whole
        // bottom action area below stay hidden in this state.
        binding.itemRemark.setContent(data.remarks)
        //抵用金不显示
        binding.itemCashBack.visibility = View.GONE

        //----------------底部操作布局 全部不显示
        //底部操作按钮布局不显示
        binding.llBottomAction.visibility = View.GONE
        //取消订单不显示
        binding.tvCancelOrder.visibility = View.GONE
        //去支付不显示
        binding.tvGoPay.visibility = View.GONE
        //去预约不显示
        binding.tvAppoint.visibility = View.GONE
        //取消订单(已支付)不显示
        binding.tvCancelOrderHasPay.visibility = View.GONE
        //确认服务完成不显示
        binding.tvConfirmConstructFinish.visibility = View.GONE
        //评论不显示
        binding.tvComment.visibility = View.GONE
    }
}
