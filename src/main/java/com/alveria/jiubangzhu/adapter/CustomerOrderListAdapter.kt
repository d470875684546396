/*
 * Binds customer order rows into one of two layouts, chosen per item by the view type that
 * BaseMultiItemQuickAdapter reports: missed orders or received orders. Missed rows only fill in
 * text fields. Received rows first reset every view whose state depends on the order, because view
 * holders are reused, and then show the labels, buttons and appointment time that match
 * orderStatus and the after-sale, finish and assessment flags. spanAddress builds the store
 * address line with a coloured navigation label and a small arrow image. Taps on the child views
 * registered in init reach the listener set on the adapter for item child clicks.
 */
package com.alveria.jiubangzhu.adapter

import android.graphics.BitmapFactory
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.order.CustomerOrderListBean
import com.alveria.jiubangzhu.manager.OrderManager
import com.alveria.jiubangzhu.widgets.CenteredImageSpan
import com.alveria.lib_common.utils.BitmapUtils
import com.alveria.lib_common.utils.DateUtils
import com.alveria.lib_common.utils.DensityUtils
import java.util.Date

class CustomerOrderListAdapter(dataList: MutableList<CustomerOrderListBean>) : BaseMultiItemQuickAdapter<CustomerOrderListBean, BaseViewHolder>(dataList) {

    companion object {
        const val MissedOrders = 0    //错过订单
        const val ReceivedOrder = 1    //已接订单

    }

    init {
        addItemType(MissedOrders, R.layout.item_customer_order_list_missed_orders) //错过订单
        addItemType(ReceivedOrder, R.layout.item_customer_order_list_recevied_orders) //已接订单
        // A tap on any of these views goes to the adapter's item child click listener, so buttons
        // hidden with setGone cannot fire for that row.
        addChildClickViewIds(
            R.id.tvClaim,
            R.id.tvGoConfirm,
            R.id.tvGoComment,
            R.id.ivPhone,
            R.id.tvAdress
        )
    }

    override fun convert(holder: BaseViewHolder, item: CustomerOrderListBean) {
        when (holder.itemViewType) {
            MissedOrders -> {
                /**错过订单 客户抢单管理*/
                holder.setText(R.id.tvOrderNumber, item.orderNum)
                holder.setText(R.id.tvOrderStatus,OrderManager.getStatusName(context,item.orderStatus))
                holder.setText(R.id.tvUserNamePhone,item.newClientName+" "+item.newClientPhone)
                holder.setText(R.id.tvGoodName,item.goodsName)
                holder.setText(R.id.tvCreateTime,item.createTime)
            }
            ReceivedOrder -> {
                /**
                 * 已接订单 客户抢单管理
                 * */
                holder.setImageResource(R.id.ivAppointDate, R.drawable.calendar)
                // Put back the default icon and colour, because a reused holder may still show the
                // red icon and colour set for an earlier row whose diff was -1.
                holder.setTextColor(
                    R.id.tvAppointTime,
                    context.getColor(com.Jfpicker.wheelpicker.R.color.colorPrimary)
                )
                // Hide every view that depends on the status before the status switch below, so
                // that a reused row does not keep a button or time row from another order.
                holder.setGone(R.id.tvToBeConstructed, true)
                holder.setGone(R.id.tvGoConfirm, true)
                holder.setGone(R.id.tvGoComment, true)

                holder.setVisible(R.id.tvOrderStatus, true)
                holder.setGone(R.id.llAppointTime, true)

                holder.setText(R.id.tvOrderNumber, item.orderNum)
                holder.setText(R.id.tvOrderStatus,OrderManager.getStatusName(context,item.orderStatus))
                holder.setText(R.id.tvGoodName,item.goodsName)
                holder.setText(R.id.tvServiceItems,item.serviceTypeName)
                holder.setText(R.id.tvStore,item.storeName)
                // With an empty address the row shows nothing, not the navigation label and arrow
                // alone.
                holder.setText(R.id.tvAdress,if (TextUtils.isEmpty(item.storeAddress)) "" else spanAddress (item.storeAddress))
                holder.setText(R.id.tvCreateTime,item.createTime)

                // Only these statuses override the generic name from OrderManager; every other
                // status keeps it.
                when (item.orderStatus) {
                    -2 -> {  //异常单
                        // afterStatus values other than 2, 3 and 4 keep the generic status name.
                        if (item.afterStatus == 2 /**未处理*/) {
                            holder.setText(R.id.tvOrderStatus, "待处理")
                        } else if (item.afterStatus == 3 /**公司处理完成*/|| item.afterStatus==4/**客户处理完成*/) {
                            holder.setText(R.id.tvOrderStatus, "已处理")
                        }
                    }
                    4 -> { //待施工的单子显示施工预约时间
                        holder.setVisible(R.id.tvToBeConstructed, true)
                        // For status 4 the status label gives way to the to-be-constructed label
                        // and the appointment row.
                        holder.setGone(R.id.tvOrderStatus, true)
                        holder.setVisible(R.id.llAppointTime, true)
                        // When the time cannot be parsed into a Date, the time text is cleared in
                        // the else branch below.
                        val appointDate = DateUtils.formatStrToDate(item.sgReserveTime)
                        if (appointDate!=null) {
                            //如果是今天的话 显示今天 + "MM-dd HH:mm"
                            if (DateUtils.isSameDay(appointDate, Date())) {
                                val dateToFormat = DateUtils.dateToFormat(appointDate, "MM-dd HH:mm")
                                // The day word is joined to the formatted value with no separator,
                                // so a time of 14:30 today reads as the today string followed
                                // straight away by the month, the day and 14:30.
                                holder.setText(R.id.tvAppointTime, "${context.getString(R.string.today2)}${dateToFormat}")
                            } else if (DateUtils.isTomorrow(appointDate)) {    //判断是不是明天，如果是明天的话 显示明天 + "MM-dd HH:mm"

                                val dateToFormat = DateUtils.dateToFormat(appointDate, "MM-dd HH:mm")
                                holder.setText(R.id.tvAppointTime, "${context.getString(R.string.tomorrow)}${dateToFormat}")

                            } else if (DateUtils.isDayAfterTomorrow(appointDate)) { //是不是后天  如果是后天显示后天 + "MM-dd HH:mm"

                                val dateToFormat = DateUtils.dateToFormat(appointDate, "MM-dd HH:mm")

                                holder.setText(R.id.tvAppointTime, "${context.getString(R.string.dayAfterTomorrow)}${dateToFormat}")
                            } else { //其他日期
                                val dateToFormat = DateUtils.dateToFormat(appointDate, "MM-dd HH:mm")
                                holder.setText(R.id.tvAppointTime, dateToFormat)
                            }
                        }else{
                            holder.setText(R.id.tvAppointTime,"")
                        }
                         // diff is compared only with -1: that value switches the icon and the
                         // time colour to the red variants, and any other value keeps the defaults
                         // set at the start of this branch.
                         if (item.diff == -1) {

                             holder.setImageResource(R.id.ivAppointDate, R.drawable.common_appointment_red)

                             holder.setTextColor(
                                 R.id.tvAppointTime,
                                 context.getColor(R.color.requiredTextColor)
                             )
                         }
                    }
                    6, 7, 8 -> { //待确认/待评价
                        // The branches are checked in order, so isFinish 1 shows the confirm
                        // button even when isAssess is 2. isAssess 2 shows the completed label
                        // only when isFinish is not 1. Any other mix keeps the generic name and
                        // shows no button.
                        if (item.isFinish == 1) { //未完结状态 显示去确认状态
                            holder.setVisible(R.id.tvGoConfirm, true)
                            holder.setText(R.id.tvOrderStatus, context.getString(R.string.order_status_daiqueren))
                        } else if (item.isFinish == 2 && item.isAssess == 1) { //页面显示待点击评价
                            holder.setVisible(R.id.tvGoComment, true)
                            holder.setText(R.id.tvOrderStatus, context.getString(R.string.order_status_daipingjia))
                        } else if (item.isAssess == 2) {  //已完成评价
                            holder.setText(R.id.tvOrderStatus, context.getString(R.string.order_status_yiwancheng))
                        }
                    }
                    else -> {
                    }
                }
            }
            else -> {
            }
        }
    }



    /**
     * The result is the address, then a space and the navigation string in the primary colour,
     * then an arrow image. The bitmap is decoded and scaled again on every bind.
     */
    private fun spanAddress(address: String?): SpannableStringBuilder {
        val ss = SpannableStringBuilder()
        ss.append(address)
        val navigationStr =
            " ${context.getString(R.string.gonNavigation)}"

        val goNavigation = SpannableString(navigationStr)
        // The colour covers the whole label, leading space included.
        goNavigation.setSpan(
            ForegroundColorSpan(context.getColor(com.Jfpicker.wheelpicker.R.color.colorPrimary)), 0,
            navigationStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        ss.append(goNavigation)
        val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.yhd_common_arrow)
        // The arrow is scaled with pixel sizes converted from 15dp and 5dp, so it keeps the same
        // physical size across screen densities.
        val newBitmap = BitmapUtils.imageScale(bitmap,DensityUtils.dip2px(context,15f),DensityUtils.dip2px(context,5f))
        val imgSpan = CenteredImageSpan(context, newBitmap)
        // These three characters only carry the image: the span covers their whole range, so the
        // image is drawn in their place.
        val arr = SpannableString("去导航")
        arr.setSpan(imgSpan, 0, arr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        ss.append(arr)

        return ss
    }
}
