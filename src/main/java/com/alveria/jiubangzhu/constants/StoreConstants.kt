/*
 * Holds the integer codes for appointment status and set-meal type.
 */
package com.alveria.jiubangzhu.constants

object StoreConstants {

    /**
     * 预约状态 1预约待审核 2到店预约 3已到店预约 4已取消预约
     */
    const val status_appoint_pending = 1
    const val status_appoint_toStore = 2
    const val status_appoint_atStore = 3
    const val status_appoint_canceled = 4

    /**
     * Set-meal type codes 1 to 3 reuse values of the appointment codes, so a bare number doesn't
     * show its group.
     */
    const val setMeal_type_byNum = 1
    const val setMeal_type_byMonth = 2
    const val setMeal_type_balance = 3
}
