/*
 * Groups the integer codes for order placing category, payment method, order status and after-sale
 * status.
 */
package com.alveria.jiubangzhu.constants

object OrderConstants {

    /**
     * 放单类型: 1竞价 2一口价
     */
    const val PLACE_CATEGORY_BIDDING = 1
    const val PLACE_CATEGORY_ONE_PRICE = 2

    /**
     * 付款方式 pay_type -1 未付款 1 余额 2 微信 3 支付宝 4 现金
     */
    const val pay_type_no = -1
    const val pay_type_balance = 1
    const val pay_type_weixin = 2
    const val pay_type_zhifubao = 3
    const val pay_type_cash = 4

    /**
     * 订单状态
     */
    const val status_toOffer = 101
    /**
     * Order status codes are not one sequence: 101 and 102 sit apart from the run 1 to 8, and both
     * cancel codes are negative.
     */
    const val status_toAssign = 102
    const val status_canceled = -1
    const val status_intervention_canceled = -2
    const val status_toBePaid = 1
    const val status_waitingReceive = 2
    const val status_waitingAppoint = 3
    const val status_waitingConstruct = 4
    const val status_constructing = 5
    const val status_waitingUpload = 6
    const val status_waitingSettlement = 7
    const val status_finished = 8


    /**
     * 售后状态
     */
    const val afterStatus_no = 1
    /**
     * After-sale codes start at 1 for "none", not at 0.
     */
    const val afterStatus_pending = 2
    const val afterStatus_payBond = 3
    const val afterStatus_finished = 4
}
