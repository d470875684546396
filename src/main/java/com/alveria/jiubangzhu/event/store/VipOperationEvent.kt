/*
 * Pairs a nullable id with an op code; the constants below define values 1 through 4.
 */
package com.alveria.jiubangzhu.event.store

data class VipOperationEvent(val id: String?, val op: Int) {
    companion object {
        const val op_vip_add = 1
        const val op_vip_buy_setMeal = 2
        const val op_vip_add_car_service = 3
        const val op_vip_del = 4
    }
}
