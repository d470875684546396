/*
 * Holds three SMS counters, lastNum, smsTotal and smsToday, all as strings.
 */
package com.alveria.jiubangzhu.bean.store

data class SmsInfoBean(
    val lastNum: String,
    val smsTotal: String,
    val smsToday: String)
