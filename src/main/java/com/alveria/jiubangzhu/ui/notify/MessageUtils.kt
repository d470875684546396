/*
 * Maps an integer notification type code (1 to 17) to the title shown for that message.
 * getMessageTitleBean pairs the title with an icon drawable resource, while getMessageTitle
 * returns text only. Both tables use the same codes, so a new type must be added in both.
 */
package com.alveria.jiubangzhu.ui.notify

import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.common.MessageTitleBean

object MessageUtils {

    /**
     * Any code outside 1..17 falls to the else branch and yields null. For example, 0 or 18 gives
     * no title and no icon, so callers must handle null.
     */
    fun getMessageTitleBean(type: Int): MessageTitleBean? {
        return when (type) {
            // Several codes share one drawable. For example, 1, 4, 8 and 16 all use the assigned
            // icon, so the icon alone does not identify the type.
            1 -> MessageTitleBean("订单有门店报价", R.drawable.common_message_assigned)

            2 -> MessageTitleBean("订单完工通知", R.drawable.common_message_cancel)

            3 -> MessageTitleBean("订单加价通知", R.drawable.common_message_premium)

            4 -> MessageTitleBean("订单指派通知", R.drawable.common_message_assigned)

            5 -> MessageTitleBean("订单取消通知", R.drawable.common_message_cancel)

            6 -> MessageTitleBean("订单确认通知", R.drawable.common_message_confirm)

            7 -> MessageTitleBean("好评返现通知", R.drawable.common_message_hpfx)

            8 -> MessageTitleBean("订单接单通知", R.drawable.common_message_assigned)

            9 -> MessageTitleBean("订单取消通知", R.drawable.common_message_cancel)

            10 -> MessageTitleBean("订单完工通知", R.drawable.common_message_confirm)

            11 -> MessageTitleBean("订单预约通知", R.drawable.common_message_cancel)

            12 -> MessageTitleBean("会员生日通知", R.drawable.common_message_members)

            13 -> MessageTitleBean("订单接单通知", R.drawable.common_message_order)

            14 -> MessageTitleBean("预约成功通知", R.drawable.common_message_appointment)

            15 -> MessageTitleBean("延后预约通知", R.drawable.common_message_delay)

            16 -> MessageTitleBean("订单指派通知", R.drawable.common_message_assigned)

            17 -> MessageTitleBean("好评审核通知", R.drawable.common_message_favorable)

            else -> {
                null
            }
        }
    }

    /**
     * An unknown code gives an empty string rather than null, so the result can be bound to text
     * without a null check.
     */
    fun getMessageTitle(type: Int): String {
        return when (type) {
            1 -> {
                "订单报价通知"
            }

            2 -> {
                "订单完工通知"
            }

            3 -> {
                "订单加价通知"
            }

            4 -> {
                "订单指派通知"
            }

            5 -> {
                "订单取消通知"
            }

            6 -> {
                "订单确认通知"
            }

            7 -> {
                "好评返现通知"
            }

            // Codes 8 and 13 share one branch because they give the same title, while 5 and 9,
            // which also match, stay separate.
            8, 13 -> {
                "订单接单通知"
            }

            9 -> {
                "订单取消通知"
            }

            10 -> {
                "订单完工通知"
            }

            11 -> {
                "订单预约通知"
            }

            12 -> {
                "会员生日通知"
            }

            14 -> {
                "预约成功通知"
            }

            15 -> {
                "延后预约通知"
            }

            16 -> {
                "订单指派通知"
            }

            17 -> {
                "好评审核通知"
            }

            else -> {
                ""
            }
        }

    }

}
