/*
 * Implements OrderState by filling the order detail screen from one OrderDetailBean when changeUI
 * runs. It hides the screenshot, processing result, payment matters, construction info and
 * old-order sections. It shows a progress section headed by a fixed label and the status name from
 * OrderManager, and hands the whole order to progressLayout. Customer info is masked and goods
 * detail is filled. Appointment records are listed in a RecyclerView that is hidden when there are
 * none. Order info with fee, times, remark and cash back is shown, and the bottom action bar stays
 * hidden.
 */
package com.alveria.jiubangzhu.manager.orderstate

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

import com.Jfpicker.wheelpicker.R
import com.alveria.jiubangzhu.bean.order.OrderDetailBean
import com.alveria.jiubangzhu.bean.order.ReserveListBean
import com.alveria.jiubangzhu.databinding.ActivityOrderDetailBinding
import com.alveria.jiubangzhu.manager.OrderManager
import com.alveria.jiubangzhu.ui.order.OrderDetailActivity
import com.alveria.lib_common.utils.StringUtils

class ConstructConstructingState(
    val context: OrderDetailActivity,
    val binding: ActivityOrderDetailBinding,
    val data: OrderDetailBean
) : OrderState {
    override fun changeUI() {
        binding.run {
            llScreenshot.visibility = View.GONE
            llDealResult.visibility = View.GONE
            llPaymentMatters.visibility = View.GONE
            llConstructionInfo.visibility = View.GONE
            llOldOrderInfo.visibility = View.GONE
            //订单进度
            llProgress.visibility = View.VISIBLE
            // The header label is fixed text, while the status name beside it comes from
            // OrderManager for the current orderStatus.
            tvProgressText.text = "施工进度"
            tvProgressStatusName.text = OrderManager.getStatusName(context, data.orderStatus)
            // progressLayout gets both the activity and the full order bean. How it draws progress
            // is decided inside that view.
            progressLayout.setOrderData(context, data)
            //客户信息
            llCustomerInfo.visibility = View.VISIBLE
            // The masked name and masked phone are joined with one space for the customer row.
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
            //预约记录
            llAppointRecord.visibility = View.VISIBLE
            // The record section is shown by default and then hidden when reserveList is null or
            // has size 0. Both branches have the same effect, so for example a list of two records
            // keeps it visible, and an empty list hides it.
            val reserveList = data.reserveList
            if (reserveList != null && reserveList.size == 0) {
                llAppointRecord.visibility = View.GONE
            } else if (reserveList == null) {
                llAppointRecord.visibility = View.GONE
            }
            // The layout manager and adapter are set even when the section is hidden. Each call
            // creates a new LinearLayoutManager and adapter, so running changeUI again replaces
            // both rather than updating them.
            rvAppointmentRecord.layoutManager = LinearLayoutManager(rvAppointmentRecord.context)
            // The records are copied into a new ArrayList so the adapter always gets a non-null
            // list. A null reserveList gives an empty list, and three records give a list of
            // three.
            val appointmentRecordList = ArrayList<ReserveListBean>()
            val records = data.reserveList
            if (records != null) {
                appointmentRecordList.addAll(records)
            }
            rvAppointmentRecord.adapter = OrderDetailActivity.AppointmentRecordAdapter(
                appointmentRecordList
            )
            //订单详情
            llOrderInfo.visibility = View.VISIBLE
            itemOrderNum.visibility = View.VISIBLE
            itemOrderNum.setContent(data.orderNum)

            //工费
            itemConstructionPrice.visibility = View.VISIBLE
            // The yuan sign is prepended with no formatting, so a store price of 80 shows as ¥80
            // in the red item colour.
            itemConstructionPrice.setContent("¥" + data.storePrice)
            itemConstructionPrice.setContentColor(context.getColor(com.alveria.jiubangzhu.R.color.orderItemRedTextColor))

            // All payment rows and the creation, issuing and finish times are hidden. Only receive
            // time, appointment time and remark remain among these rows.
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
            // The cash back amount shows only when evaluationRebate is 0, with a suffix for review
            // status 1, 2 or 3. For example, storeRebateMoney 5 with status 3 gives ¥5(已拒绝), while
            // status 0 gives just ¥5.
            if (data.evaluationRebate == 0) {
                var cashStr = ""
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
                // Any non-zero evaluationRebate replaces the amount with 无 in the dark colour.
                itemCashBack.setContent("无")
                itemCashBack.setContentColor(context.getColor(com.alveria.jiubangzhu.R.color.black_222))
            }

            // The bottom bar and its four action buttons are all hidden, so no action can be
            // started from this state.
            llBottomAction.visibility = View.GONE
            tvAppoint.visibility = View.GONE
            tvCancelOrderHasPay.visibility = View.GONE
            tvConfirmConstructFinish.visibility = View.GONE
            tvComment.visibility = View.GONE
        }
    }
}
