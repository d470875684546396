/*
 * Summary totals held as strings, with one StaffTongjiListBean row per staff member.
 */
package com.alveria.jiubangzhu.bean.store

/**
 * Every amount is a String, so callers must parse it before doing any arithmetic.
 */
data class StaffTongjiBean(
    val totalMoney: String,
    val totalNum: String,
    val memberRecharge: String,
    val xjSum: String,
    val memberPackage: String,
    val wxSum: String,
    val zfbSum: String,
    val memberOther: String,
    val staffList: List<StaffTongjiListBean>)
