/*
 * Binds seller order rows in a multi-type list: each bean's item type picks one of five row
 * layouts and one branch of convert, which fills that layout. Text comes straight from the bean or
 * through OrderManager.getStatusName and the BigDecimalUtils formatters. Several rows choose
 * labels or show and hide views from numeric status codes. Clicks on the views registered in init
 * are handed to whatever child click listener the hosting screen sets, and the adapter holds no
 * click logic itself. Rows are recycled, so each branch sets both states for every view whose
 * visibility it toggles.
 */
package com.alveria.jiubangzhu.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.order.SellerOrderListBean
import com.alveria.jiubangzhu.manager.OrderManager
import com.alveria.lib_common.utils.BigDecimalUtils
import com.alveria.lib_common.utils.DateUtils
import java.util.Date

/**
 * The list passed in becomes the adapter's data, and each element's item type is looked up among
 * the five layouts registered in init.
 */
class SellerOrderAdapter(dataList:MutableList<SellerOrderListBean>):BaseMultiItemQuickAdapter<SellerOrderListBean, BaseViewHolder>(dataList) {

    /**
     * Type codes run from -2 to 2 and are matched against each bean's item type, not against its
     * order status.
     */
    companion object {
        const val seller_itemEntity_toBePaid: Int = 0
        const val sell_itemEntity_all_toBePaid:Int = -2
        const val seller_itemEntity_missedOrders = 1
        const val seller_itemEntity_receivedOrder = 2
        const val seller_itemEntity_bidding: Int = -1
    }

    /**
     * Registers each type code with its row layout. convert's when on itemViewType uses the same
     * five codes, so a new type needs both a layout here and a branch there.
     */
    init {
        addItemType(sell_itemEntity_all_toBePaid, R.layout.item_seller_order_list_all_tobepaid_orders)
        addItemType(seller_itemEntity_bidding, R.layout.item_seller_order_list_bidding_orders)
        addItemType(seller_itemEntity_toBePaid, R.layout.item_seller_order_list_tobepaid_orders)
        addItemType(seller_itemEntity_missedOrders, R.layout.item_seller_order_list_missed_orders)
        addItemType(seller_itemEntity_receivedOrder,R.layout.item_seller_order_list_recevied_orders)
        // These ids are shared across layouts. A click on any of them that exists in the bound row
        // reaches the host's child click listener with the view and position, so the host tells
        // actions apart by view id.
        addChildClickViewIds(R.id.tvActualPrice, R.id.llChoose,R.id.tvCancelOrder,R.id.tvCancelOrderHasPay,R.id.tvAddPrice,
                R.id.llAddPro,R.id.llSubPro,R.id.tvAddPro,R.id.llBalancePay,R.id.llWeiXinPay,R.id.ivPhone,R.id.tvGoHandle,R.id.tvSeeBidding,
        R.id.llZhiFuBao)
    }
    /**
     * The branch comes from the holder's view type, which was taken from the bean being bound, so
     * the layout and the fields read always belong to the same bean.
     */
    override fun convert(helper: BaseViewHolder, item: SellerOrderListBean) {
       when(helper.itemViewType){
           // All-pending rows show the price and the platform suggested price, both passed through
           // safeScale with 2 as the scale argument.
           sell_itemEntity_all_toBePaid->{
               helper.setText(R.id.tvOrderNumber, item.orderNum)
               helper.setText(R.id.tvOrderStatus, OrderManager.getStatusName(context, item.orderStatus))
               helper.setText(R.id.tvUserNamePhone, item.newClientName + " " +item.newClientPhone)
               helper.setText(R.id.tvGoodName, item.goodsName)
               helper.setText(R.id.tvServiceItems, item.serviceTypeName)
               helper.setText(R.id.tvAdress, item.address)
               helper.setText(R.id.tvActualPrice, BigDecimalUtils.safeScale(item.price, 2))
               helper.setText(R.id.tvRecommendPrice,context.getString(R.string.platformRecommendPrice,BigDecimalUtils.safeScale(item.suggestPrice, 2)))
               helper.setText(R.id.tvRecommendPrice2,context.getString(R.string.platformRecommendPrice,BigDecimalUtils.safeScale(item.suggestPrice, 2)))
               helper.setText(R.id.tvDateTime, item.createTime)
               helper.setText(R.id.tvCashBackPrice,"好评返现："+item.rebateMoney+"元")

               // An evaluationRebate of 0 shows the cash-back line and the second suggested-price
               // view. Any other value hides the cash-back line and shows the first. Either way
               // exactly one of the two suggested-price views, which carry the same text, is
               // visible.
               if (item.evaluationRebate==0){
                   helper.setVisible(R.id.tvCashBackPrice,true)
                   helper.setGone(R.id.tvRecommendPrice,true)
                   helper.setVisible(R.id.tvRecommendPrice2,true)
               }else{
                   helper.setGone(R.id.tvCashBackPrice,true)
                   helper.setVisible(R.id.tvRecommendPrice,true)
                   helper.setGone(R.id.tvRecommendPrice2,true)
               }

           }

            seller_itemEntity_bidding -> {
                helper.setText(R.id.tvOrderNumber, item.orderNum)
                helper.setText(R.id.tvUserNamePhone, item.newClientName + " " + item.newClientPhone)
                helper.setText(R.id.tvGoodName, item.goodsName)
                helper.setText(R.id.tvServiceItems, item.serviceTypeName)
                helper.setText(R.id.tvCreateTime, item.quoteEndTime + "报价结束")
                // Status 101 splits on the quote end time, and 102 shows the quote count and the
                // see-bidding button. Any other status blanks the label and hides both date rows
                // and the button.
                if(item.orderStatus == 101){
                    //如果当前时间大于报价结束时间，按照未报价显示状态，否则按照待报价显示状态
                    var data = DateUtils.formatStrToDate(item.quoteEndTime)
                    // The comparison uses the clock at bind time, so a row whose quote end passes
                    // while it is on screen keeps its old label until it is bound again.
                    var result = DateUtils.compareTwoDate(Date(),data)
                    if(result > 0){
                        //未报价
                        helper.setText(R.id.tvOrderStatus,"未报价")
                        helper.setTextColor(R.id.tvOrderStatus, context.getColor(R.color.textHintColor))
                        helper.setGone(R.id.llOrangeDate,true)
                        helper.setVisible(R.id.llGreyDate,true)
                    }else{
                        //待报价
                        helper.setText(R.id.tvOrderStatus,"待报价")
                        helper.setTextColor(R.id.tvOrderStatus, context.getColor(com.Jfpicker.wheelpicker.R.color.colorPrimary))
                        helper.setVisible(R.id.llOrangeDate,true)
                        helper.setGone(R.id.llGreyDate,true)
                    }
                    // 101 rows clear the quote count so that a recycled view does not keep a count
                    // written by a 102 row.
                    helper.setText(R.id.tvStoreNum, "")
                    helper.setGone(R.id.tvSeeBidding,true)
                }else if (item.orderStatus == 102) {
                    //已报价
                    helper.setText(R.id.tvOrderStatus,"待指派")
                    helper.setTextColor(R.id.tvOrderStatus, context.getColor(com.Jfpicker.wheelpicker.R.color.colorPrimary))
                    helper.setText(R.id.tvStoreNum, item.quotationQuantity)
                    helper.setVisible(R.id.tvSeeBidding,true)
                    helper.setVisible(R.id.llOrangeDate,true)
                    helper.setGone(R.id.llGreyDate,true)
                } else {
                    helper.setText(R.id.tvOrderStatus, "")
                    helper.setGone(R.id.tvSeeBidding,true)
                    helper.setGone(R.id.llOrangeDate,true)
                    helper.setGone(R.id.llGreyDate,true)
                }
            }
            // Pending-payment rows repeat the all-pending fields and add a chooser whose image
            // follows the bean's checked flag.
            seller_itemEntity_toBePaid -> {
                helper.setText(R.id.tvOrderNumber, item.orderNum)
                helper.setText(R.id.tvOrderStatus, OrderManager.getStatusName(context,item.orderStatus))
                helper.setText(R.id.tvUserNamePhone, item.newClientName + " " +item.newClientPhone)
                helper.setText(R.id.tvGoodName, item.goodsName)
                helper.setText(R.id.tvServiceItems, item.serviceTypeName)
                helper.setText(R.id.tvAdress, item.address)

                helper.setText(R.id.tvActualPrice, BigDecimalUtils.safeScale(item.price, 2))
                helper.setText(R.id.tvRecommendPrice,context.getString(R.string.platformRecommendPrice,BigDecimalUtils.safeScale(item.suggestPrice, 2)))
                helper.setText(R.id.tvRecommendPrice2,context.getString(R.string.platformRecommendPrice,BigDecimalUtils.safeScale(item.suggestPrice, 2)))
                helper.setText(R.id.tvDateTime, item.createTime)
                // Nothing here changes checked. The row shows whatever the flag holds when it is
                // bound, so an llChoose click shows up only once the bean is updated and the row
                // is bound again.
                if(item.checked){
                    helper.setImageResource(R.id.ivChoose,R.drawable.ic_radio_btn_checked)
                }else{
                    helper.setImageResource(R.id.ivChoose,R.drawable.ic_radio_btn_unchecked)
                }
                helper.setText(R.id.tvCashBackPrice,"好评返现："+item.rebateMoney+"元")
                // Same rule as the all-pending row: 0 shows the cash-back line and the second
                // suggested-price view, any other value the first.
                if (item.evaluationRebate==0){
                    helper.setVisible(R.id.tvCashBackPrice,true)
                    helper.setGone(R.id.tvRecommendPrice,true)
                    helper.setVisible(R.id.tvRecommendPrice2,true)
                }else{
                    helper.setGone(R.id.tvCashBackPrice,true)
                    helper.setVisible(R.id.tvRecommendPrice,true)
                    helper.setGone(R.id.tvRecommendPrice2,true)
                }
            }
            // Missed-order rows work out how far the price must still rise: what has been added
            // above the old price, the ratio wanted, and the amount still owed.
            seller_itemEntity_missedOrders->{
                helper.setText(R.id.tvOrderNumber, item.orderNum)
                helper.setText(R.id.tvOrderStatus,OrderManager.getStatusName(context, item.orderStatus))
                helper.setText(R.id.tvUserNamePhone, item.newClientName + " " +item.newClientPhone)
                helper.setText(R.id.tvGoodName, item.goodsName)
                helper.setText(R.id.tvServiceItems, item.serviceTypeName)
                helper.setText(R.id.tvOldPrice, BigDecimalUtils.safeScale(item.formerlyPrice,2)+ context.getString(R.string.yuan2))
                helper.setText(R.id.tvAccountBalance,context.getString(R.string.accountBalanceFormat,BigDecimalUtils.safeScale(item.balance,2)))
                /**
                 * 付费加价
                 */
                val payedAddPrice:String = BigDecimalUtils.sub(item.price, item.formerlyPrice, 2).toString()
                // payedAddPrice is price minus formerlyPrice, computed by sub with scale argument
                // 2. For example, formerlyPrice 100 and price 120 give 20.
                helper.setText(R.id.tvHasAddPrice,payedAddPrice + context.getString(R.string.yuan2))
                helper.setText(R.id.tvOldPrice2, BigDecimalUtils.safeScale(item.formerlyPrice,2)+ context.getString(R.string.yuan2))



                /**
                 * 总加价百分比
                 */
                val payedAddPro: String? = BigDecimalUtils.safeDiv(payedAddPrice,item.formerlyPrice,2)
                // When addProportion is null, the wanted ratio falls back to the ratio already
                // paid, so the difference below is zero. In the example the paid ratio is 20/100 =
                // 0.2, and an addProportion of 0.3 leaves 0.1 still to add.
                val needAddPro:String? = item.addProportion ?: payedAddPro
                // The ratio times 100 with no decimals is shown as a percentage, so 0.3 shows as
                // 30.
                helper.setText(R.id.tvAddPro, BigDecimalUtils.safeMul(needAddPro, "100", 0))
                /**
                 * 企业可加价差额
                 */
                val diffAddPro:String = BigDecimalUtils.safeSub(needAddPro, payedAddPro).toString()
                /**
                 * 企业需要加价
                 */
                val needAddPrice: String? = BigDecimalUtils.safeMul(item.formerlyPrice, diffAddPro, 2)
                // The total raise is formerlyPrice times the wanted ratio, 100 × 0.3 = 30 in the
                // example.
                helper.setText(R.id.tvTotalAddPrice, BigDecimalUtils.safeMul(item.formerlyPrice, needAddPro, 2) + context.getString(R.string.yuan2))
                // This button shows only the part still owed, formerlyPrice times the ratio
                // difference, 100 × 0.1 = 10 in the example.
                helper.setText(R.id.tvAddPrice,context.getString(R.string.addPriceFormat,needAddPrice))
                // currentPayType 1, 2 and 3 check the balance, WeiXin and ZhiFuBao choosers in
                // turn. Any other value leaves all three unchecked.
                when (item.currentPayType){
                    1 -> {
                        helper.setImageResource(R.id.ivBalancePay, R.drawable.ic_radio_btn_checked)
                        helper.setImageResource(R.id.ivWeiXinPay, R.drawable.ic_radio_btn_unchecked)
                        helper.setImageResource(R.id.ivZhiFuBao, R.drawable.ic_radio_btn_unchecked)
                    }
                    2 ->{
                        helper.setImageResource(R.id.ivBalancePay, R.drawable.ic_radio_btn_unchecked)
                        helper.setImageResource(R.id.ivZhiFuBao, R.drawable.ic_radio_btn_unchecked)
                        helper.setImageResource(R.id.ivWeiXinPay, R.drawable.ic_radio_btn_checked)
                    }
                    3 -> {
                        helper.setImageResource(R.id.ivBalancePay, R.drawable.ic_radio_btn_unchecked)
                        helper.setImageResource(R.id.ivWeiXinPay, R.drawable.ic_radio_btn_unchecked)
                        helper.setImageResource(R.id.ivZhiFuBao, R.drawable.ic_radio_btn_checked)
                    }
                    else ->{
                        helper.setImageResource(R.id.ivBalancePay, R.drawable.ic_radio_btn_unchecked)
                        helper.setImageResource(R.id.ivWeiXinPay, R.drawable.ic_radio_btn_unchecked)
                        helper.setImageResource(R.id.ivZhiFuBao, R.drawable.ic_radio_btn_unchecked)
                    }
                }
            }
            // Received-order rows start with both action views hidden and the general status name.
            // The status switch then shows at most one of those views and may replace the label.
            seller_itemEntity_receivedOrder -> {
                helper.setGone(R.id.tvCancelOrderHasPay,true)
                helper.setGone(R.id.tvSeeOrder,true)
                helper.setText(R.id.tvOrderNumber, item.orderNum)
                helper.setText(R.id.tvOrderStatus,OrderManager.getStatusName(context, item.orderStatus))
                helper.setText(R.id.tvUserNamePhone, item.newClientName + " " +item.newClientPhone)
                helper.setText(R.id.tvGoodName, item.goodsName)
                helper.setText(R.id.tvServiceItems, item.serviceTypeName)
                helper.setText(R.id.tvPrice, item.price)
                helper.setText(R.id.tvCreateTime, item.createTime)
                // -2 shows the see-order view and relabels by afterStatus: 2 gives 待处理, 3 or 4
                // gives 已处理, and any other value keeps the name from getStatusName.
                when(item.orderStatus){
                    -2 -> {
                        helper.setVisible(R.id.tvSeeOrder,true)
                        if (2 == item.afterStatus) {
                            helper.setText(R.id.tvOrderStatus,"待处理")
                        } else if (3 == item.afterStatus || 4 == item.afterStatus) {
                            helper.setText(R.id.tvOrderStatus,"已处理")
                        }
                    }
                    // 3 and 4 show the cancel button for paid orders, and tvSeeOrder stays hidden.
                    3, 4-> {
                        helper.setVisible(R.id.tvCancelOrderHasPay,true)
                    }

                    // 7 shows neither view. With a receipt image present and no remarks the label
                    // reads 待审核; otherwise the status name is set again.
                    7 ->{
                        if(!item.sgThirdReceiptImg.isNullOrEmpty() && item.orderRemarks.isNullOrEmpty()){
                            helper.setText(R.id.tvOrderStatus, "待审核")
                        } else{
                            helper.setText(R.id.tvOrderStatus,OrderManager.getStatusName(context, item.orderStatus))
                        }
                    }
                    else ->{
                        // Every status not named above shows only the see-order view.
                        helper.setVisible(R.id.tvSeeOrder,true)
                    }
                }
            }
        }
    }
}
