/*
 * Carries an Int operation code, compared against the three constants in the companion object.
 */
package com.alveria.jiubangzhu.event.message

data class MessageOpEvent(val op: Int) {
    companion object {
        const val op_message_buy = 1
        const val op_send_message = 2
        const val op_send_marketing_message = 3
    }
}
