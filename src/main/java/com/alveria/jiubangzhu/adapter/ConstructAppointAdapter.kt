/*
 * Binds appointment records to one layout, showing status labels and action buttons from the
 * record's status and the isTodayMatter flag. convert first hides every optional view and resets
 * the calendar icons and time colours. The status branch then re-shows only what applies, so a
 * recycled row never keeps an earlier record's state. The five ids registered at construction
 * report taps through the adapter's child click callback.
 */
package com.alveria.jiubangzhu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.store.StoreReserveListBean

/**
 * isTodayMatter picks between two date rows. When true, llAppointDate2 is used together with the
 * tvAtStore label; when false, llAppointDate is used.
 */
class ConstructAppointAdapter(
    list: MutableList<StoreReserveListBean>,
    private val isTodayMatter: Boolean = false
) :
    BaseQuickAdapter<StoreReserveListBean, BaseViewHolder>(R.layout.item_appointment, list) {

    init {
        addChildClickViewIds(
            R.id.tvHandle,
            R.id.tvGotoSettle,
            R.id.ivPhone,
            R.id.tvChangeAppointTime,
            R.id.tvCancelAppoint
        )
    }

    override fun convert(holder: BaseViewHolder, item: StoreReserveListBean) {
        // Every optional view starts gone, and each status below sets visible only the views that
        // status needs.
        holder.setGone(R.id.tvHandle, true)
        holder.setGone(R.id.tvToAtStore, true)
        holder.setGone(R.id.tvGotoSettle, true)
        holder.setGone(R.id.llAppointDate, true)
        holder.setGone(R.id.llAppointDate2, true)
        holder.setGone(R.id.tvAtStore, true)
        holder.setGone(R.id.tvHasCancel, true)
        holder.setGone(R.id.tvChangeAppointTime, true)
        holder.setGone(R.id.tvCancelAppoint, true)

        // Both icons and both time colours are reset here because a diff of -1 turns them red, and
        // a recycled row must not keep that.
        holder.setImageResource(R.id.ivAppointDate, R.drawable.calendar)
        holder.setImageResource(R.id.ivAppointDate2, R.drawable.calendar)
        holder.setTextColor(R.id.tvAppointTime, context.getColor(com.Jfpicker.wheelpicker.R.color.colorPrimary))
        holder.setTextColor(R.id.tvAppointTime2, context.getColor(com.Jfpicker.wheelpicker.R.color.colorPrimary))

        //状态：1待处理/2待到店/3已到店/4已取消
        when (item.status) {
            // Status 1 always shows tvHandle. The today view also labels the row "待处理" and uses
            // the second date row.
            1 -> {
                if (isTodayMatter) {
                    holder.setVisible(R.id.tvAtStore, true)
                    holder.setText(R.id.tvAtStore, "待处理")
                    holder.setVisible(R.id.llAppointDate2, true)
                    holder.setVisible(R.id.tvHandle, true)
                } else {
                    holder.setVisible(R.id.tvHandle, true)
                    holder.setVisible(R.id.llAppointDate, true)
                }
                // A diff of -1 recolours both date rows, because which row is visible depends on
                // isTodayMatter.
                if (item.diff == -1) {
                    holder.setImageResource(R.id.ivAppointDate, R.drawable.common_appointment_red)
                    holder.setImageResource(R.id.ivAppointDate2, R.drawable.common_appointment_red)
                    holder.setTextColor(
                        R.id.tvAppointTime,
                        context.getColor(R.color.requiredTextColor)
                    )
                    holder.setTextColor(
                        R.id.tvAppointTime2,
                        context.getColor(R.color.requiredTextColor)
                    )
                }
            }

            // Status 2 offers change-time and cancel in both views. Only the today view adds the
            // "待到店" label and the second date row.
            2 -> {
                if (isTodayMatter) {
                    holder.setVisible(R.id.tvAtStore, true)
                    holder.setText(R.id.tvAtStore, "待到店")
                    holder.setVisible(R.id.llAppointDate2, true)
                    holder.setVisible(R.id.tvChangeAppointTime, true)
                    holder.setVisible(R.id.tvCancelAppoint, true)
                } else {
                    holder.setVisible(R.id.llAppointDate, true)
                    holder.setVisible(R.id.tvChangeAppointTime, true)
                    holder.setVisible(R.id.tvCancelAppoint, true)
                }
                if (item.diff == -1) {
                    holder.setImageResource(R.id.ivAppointDate, R.drawable.common_appointment_red)
                    holder.setImageResource(R.id.ivAppointDate2, R.drawable.common_appointment_red)
                    holder.setTextColor(
                        R.id.tvAppointTime,
                        context.getColor(R.color.requiredTextColor)
                    )
                    holder.setTextColor(
                        R.id.tvAppointTime2,
                        context.getColor(R.color.requiredTextColor)
                    )
                }
            }

            // Statuses 3 and 4 show no date row and no action button, and skip the diff check, so
            // their date icons stay at the reset values.
            3 -> {
                holder.setVisible(R.id.tvAtStore, true)
                holder.setText(R.id.tvAtStore, "已到店")
            }

            4 -> {
                holder.setVisible(R.id.tvHasCancel, true)
            }
        }

        // These fields are filled for every status, including ones the when does not list. The
        // same reserveTime goes into both time views, and only the visible one is seen.
        holder.setText(R.id.tvServiceItems, item.serviceTypeName)
        holder.setText(R.id.tvAppointTime, item.reserveTime)
        holder.setText(R.id.tvAppointTime2, item.reserveTime)
        holder.setText(R.id.tvUserName, item.realName)
        holder.setText(R.id.tvPhone, item.phone)
        holder.setText(R.id.tvLicensePlate, item.licensePlate)
        // With brandName "A" and carType "B" this shows "A-B".
        holder.setText(R.id.tvCarType, item.brandName + "-" + item.carType)
        holder.setText(R.id.tvCarColor, item.year)
        holder.setText(R.id.tvCreateTime, item.createTime)
    }

}
