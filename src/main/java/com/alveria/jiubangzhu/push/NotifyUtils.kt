/*
 * Turns the extras of a tapped push notification into a screen launch. A JSON string is first
 * parsed into a string map. The map's "type" value, read as an integer, then picks which detail
 * activity to start and which key supplies its id.
 */
package com.alveria.jiubangzhu.push

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alveria.jiubangzhu.ui.mine.CashBackActivity
import com.alveria.jiubangzhu.ui.order.ConstructBiddingOrderDetailActivity
import com.alveria.jiubangzhu.ui.order.OrderDetailActivity
import com.alveria.jiubangzhu.ui.order.SellerBiddingOrderDetailActivity
import com.alveria.jiubangzhu.ui.store.vip.VipDetailActivity

object NotifyUtils {

    const val MIUI_APPID = "YOUR_MIUI_APPID"
    const val MIUI_APPKEY = "YOUR_MIUI_APPKEY" // 请修改为您的appKey

    const val OPPO_APPKEY = "YOUR_OPPO_APPKEY"
    const val OPPO_APPSECRET = "YOUR_OPPO_APPSECRET" // 请修改为您的appSecret

    const val MEIZU_APPID = "YOUR_MEIZU_APPID"
    const val MEIZU_APPKEY = "YOUR_MEIZU_APPKEY" // 请修改为您的appKey

    fun clickNotification(context: Context, extraMap: String) {
        // The anonymous TypeToken subclass keeps the Map<String, String> generic type at runtime,
        // so Gson builds a string map rather than a raw one.
        val map:Map<String,String> = Gson().fromJson(extraMap,object:TypeToken<Map<String,String>>(){}.type)
        clickNotification(context,map)
    }

    fun clickNotification(
        context: Context, paramsMap: Map<String, String>
    ) {
        // A missing "type" key gives null, which matches no branch, so nothing opens. For example,
        // {"type":"13","orderId":"7"} opens the construct bidding detail with "7". Types 1, 2, 10
        // to 12 and 16 are matched but do nothing.
        when (paramsMap["type"]?.toInt()) {
            1, 2 -> {
            }
            3, 4, 5, 6, 7, 8, 9, 18 -> {//订单详情  orderId必传
                OrderDetailActivity.start(
                    context,
                    paramsMap["orderId"]
                )
            }
            10, 11, 12 -> {

            }
            13, 14 -> {//工程派单  orderId必传
                ConstructBiddingOrderDetailActivity.start(
                    context,
                    paramsMap["orderId"]
                )
            }
            15 -> {//提现
                CashBackActivity.start(context)
            }
            16 -> {
            }
            17 -> {//竞价订单详情
                SellerBiddingOrderDetailActivity.start(
                    context,
                    paramsMap["orderId"]
                )
            }
            19 -> {//vip会员  memberId会员id必传
                VipDetailActivity.start(context, paramsMap["memberId"], null, null)
            }
        }
    }

}
