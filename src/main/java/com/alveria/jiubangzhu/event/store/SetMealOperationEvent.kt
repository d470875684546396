/*
 * Pairs a nullable id with an op code; only edit (1) is defined.
 */
package com.alveria.jiubangzhu.event.store

data class SetMealOperationEvent(val id: String?, val op: Int) {
    companion object {
        const val op_setMeal_edit = 1
    }
}
