/*
 * Binds monthly bill rows for one of three list modes, fixed by the constructor's type: 1 for
 * submitted bills with submit and resubmit buttons, 3 for logistics records with a picture, and 4
 * for fee details. The layout resource passed in has to contain the view ids used by that mode.
 * Child clicks are registered only for modes 1 and 3. Any other type binds nothing.
 */
package com.alveria.jiubangzhu.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.mine.MonthlyBillBean
import com.alveria.lib_common.utils.GlideUtils

/**
 * 月结账单列表的适配器
 */
class MonthlyStatementRecordAdapter(resInt: Int, val type: Int,list: MutableList<MonthlyBillBean>) : BaseQuickAdapter<MonthlyBillBean, BaseViewHolder>(resInt,list) {

    /**
     * Child click ids are registered only for the buttons or image that exist in the layout for
     * this type.
     */
    init {
        //      type[1[提交账单列表记录] [3物流单明细] @4 订单费用明细]
        if (type == 1) {
            addChildClickViewIds(R.id.btnSubmit, R.id.btnResubmit)
        }
        if (type == 3) {
            addChildClickViewIds(R.id.ivPic)
        }
    }

    override fun convert(holder: BaseViewHolder, item: MonthlyBillBean) {
        when (type) {
            1 -> { //提交账单 列表
                // Hide the status-dependent views first, because holders are reused between bills
                // with different statuses.
                holder.setGone(R.id.btnSubmit, true)
                holder.setGone(R.id.btnResubmit, true)
                holder.setGone(R.id.tvState, true)
                holder.setGone(R.id.llFailReason, true)
                holder.setGone(R.id.viewDivider, true)
                holder.setText(R.id.tvAmount, item.amount)
                .setText(R.id.tvDate, item.date)

                // Status 0 shows only the submit button, 1 shows the reviewing label, and 3 shows
                // the refused label, the reason, a divider and the resubmit button. Any other
                // status shows just the amount and the date.
                when(item.status){
                    0->{
                        holder.setVisible(R.id.btnSubmit, true);
                    }

                    1->{
                        holder.setVisible(R.id.tvState, true);
                        holder.setText(R.id.tvState, context.getString(R.string.monthly_reviewing))
            .setTextColor(R.id.tvState,context.getColor(R.color.monthlyReviewing))
                    }

                    3->{
                        holder.setVisible(R.id.llFailReason, true)
            .setVisible(R.id.tvState, true)
            .setVisible(R.id.btnResubmit, true)
            .setVisible(R.id.viewDivider, true)
            .setText(R.id.tvState, context.getString(R.string.monthly_refuse))
                            .setTextColor(R.id.tvState,context.getColor(R.color.monthlyRefuse))
            .setText(R.id.tvReason, item.denialReason)
                    }
                }
            }

            3 -> { //物流单 列表
                // The picture is loaded with a corner radius of 5.
                GlideUtils.loadRoundCorners(context, item.picture, 5f,holder.getView<ImageView>(R.id.ivPic))
                holder.setText(R.id.tvDate, item.date)
                .setText(R.id.tvCompanyValue,item.courierCompany)
                .setText(R.id.tvCodeValue,item.courierNumber)
                .setText(R.id.tvAmountValue,item.amount)
            }

            4 -> { //费用明细
                holder.setText(R.id.tvDate,item.date)
            .setText(R.id.tvAmount,item.amount)
            .setText(R.id.tvState, context.getString(R.string.monthly_taxAmount, item.taxAmount))
            }
        }
    }

}
