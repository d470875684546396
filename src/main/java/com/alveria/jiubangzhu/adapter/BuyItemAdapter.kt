/*
 * Builds purchase-option rows, one text format per adapterType, the value passed to the
 * constructor (recharge, service package or message), and marks each selected row by its bean's
 * choose flag.
 */
package com.alveria.jiubangzhu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.BuyItemBean

class BuyItemAdapter(dataList: MutableList<BuyItemBean>, private val adapterType: Int) :
    BaseQuickAdapter<BuyItemBean, BaseViewHolder>(R.layout.item_buy_item, dataList) {
    override fun convert(holder: BaseViewHolder, item: BuyItemBean) {
        // Only the three companion constants set any text; any other adapterType leaves tvContent
        // and tvTitle as the layout or a recycled row left them.
        when (adapterType) {
            set_meal_recharge -> {
                // For giveMoney 20 and price 100 the row reads "赠送20元" with title "充值100元".
                holder.setText(R.id.tvContent, "赠送" + item.giveMoney + "元")
                holder.setText(R.id.tvTitle, "充值" + item.price + "元")
            }

            set_meal_other -> {
                holder.setText(R.id.tvContent, item.name)
                holder.setText(R.id.tvTitle, "¥" + item.price)
            }

            message -> {
                // For num 50 and price 9 the row reads "50条" with title "售价：9元".
                holder.setText(R.id.tvContent,item.num.toString()+"条")
                holder.setText(R.id.tvTitle,"售价："+item.price.toString()+"元")
            }
        }
        // The check mark and background are set on every bind, whatever the type, so a row that is
        // no longer chosen loses its highlight when rebound.
        holder.setVisible(R.id.ivChoose, item.choose)
        holder.setBackgroundResource(
            R.id.ctlItem,
            if (item.choose) R.drawable.shape_buy_item_checked_bg else com.alveria.lib_common.R.drawable.shape_hint_storke_4corners
        )
    }

    companion object {
        const val set_meal_recharge = 1//充值
        const val set_meal_other = 2//服务套餐
        const val message = 3
    }
}
