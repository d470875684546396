/*
 * Pairs a nullable id with an op code drawn from the constants below.
 */
package com.alveria.jiubangzhu.event.store

data class AppointOpEvent(val id: String?, val op: Int) {
    companion object {
        const val op_appoint_add = 1
        const val op_appoint_confirm = 2
        const val op_appoint_changeTime = 3
        const val op_appoint_storeCancel = 4
    }
}
