/*
 * Turns integer order status codes and payment type codes into display text, reading most labels
 * from string resources through the caller's Context. The labels for statuses 6 and 7 also depend
 * on the role saved in UserProfileManager, so the same code can read differently for different
 * users.
 */
package com.alveria.jiubangzhu.manager

import android.content.Context
import com.alveria.jiubangzhu.R

object OrderManager {

    /**
     * 获取状态文字
     * @param context
     * @param status 状态
     */
    fun getStatusName(context: Context, status: Int): String {
        // Stays empty for any status not listed below, such as 0 or 9, so an unknown code gives a
        // blank label rather than an error.
        var statusStr = ""
        when (status) {
            1 -> statusStr = context.getString(R.string.order_status_daizhifu)
            2 -> statusStr = context.getString(R.string.order_status_daijiedan)
            3 -> statusStr = context.getString(R.string.order_status_daiyuyue)
            4 -> statusStr = context.getString(R.string.order_status_daishigong)
            5 -> statusStr = context.getString(R.string.order_status_shigongzhong)
            // For status 6, role 3 sees order_status_daiqueren and every other role sees
            // order_status_daishangchuan.
            6 -> when (UserProfileManager.instance.userRole) {
                3 -> statusStr = context.getString(R.string.order_status_daiqueren)
                else -> statusStr = context.getString(R.string.order_status_daishangchuan)
            }
            // Status 7 splits the other way: roles 1 and 2 see order_status_daiqueren, and any
            // other role, including 3, sees order_status_daijiesuan.
            7 -> when (UserProfileManager.instance.userRole) {
                1, 2 -> statusStr = context.getString(R.string.order_status_daiqueren)
                else -> statusStr = context.getString(R.string.order_status_daijiesuan)
            }
            8 -> statusStr = context.getString(R.string.order_status_yiwancheng)
            -1 -> statusStr = context.getString(R.string.order_status_canceled)
            -2 -> statusStr = context.getString(R.string.order_status_shouhoudan)
        }

        return statusStr
    }

    /**
     * 是否支持的支付方式
     */
    fun effectivePayType(type: Int) = type == 1
            || type == 2 || type == 3
            || type == 4

    /**
     * Codes 1 to 3 come from string resources, 4 and -1 return fixed Chinese text, and any other
     * code returns an empty string.
     */
    fun getPayTypeName(context: Context, type: Int): String {
        return when (type) {
            1 -> context.getString(R.string.balancePayment)
            2 -> context.getString(R.string.weiXinPayment)
            3 -> context.getString(R.string.zhifubaoPay)
            4 -> "现金支付"
            -1 -> "不支付"
            else -> ""
        }
    }
}
