/*
 * Event for an order operation: a nullable single id, a nullable ids string, and an Int op matched
 * against the companion's codes.
 */
package com.alveria.jiubangzhu.event.order

data class OrderOpEvent(val id: String?, val ids: String?, val op: Int) {
    /**
     * Codes run from 0 to 17 with no gaps or repeats, so each value maps to one constant; a new
     * code needs an unused value such as 18 to stay distinct.
     */
    companion object {
        const val op_order_input = 0
        const val op_order_claim = 1
        const val op_order_pay_success = 2
        const val op_order_grab = 3
        const val op_order_appoint = 4
        const val op_order_upImages = 5
        const val op_order_upImagesFinish = 6
        const val op_order_upScreenShot = 7
        const val op_order_reviewScreenShot = 8
        const val op_order_confirm_finish = 9
        const val op_order_comment = 10
        const val op_order_cancel = 11
        const val op_order_transform = 12
        const val op_order_reInput = 13
        const val op_order_subPrice = 14
        const val op_order_assign = 15
        const val op_order_appoint_bidding = 16
        const val op_order_add_price_pay_success = 17
    }
}
