/*
 * Event carrying an Int type, compared against the balance and bond constants below.
 */
package com.alveria.jiubangzhu.event.mine

data class RechargeEvent(val type: Int) {
    companion object {
        const val recharge_type_balance = 1
        const val recharge_type_bond = 2
    }
}
