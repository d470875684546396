/*
 * Pairs a nullable id with an op code; add is 1.
 */
package com.alveria.jiubangzhu.event.store

/**
 * 店员操作状态
 */
data class StaffOpEvent(val id: String?, val op: Int) {
    companion object {
        const val op_staff_add = 1
    }
}
