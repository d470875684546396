/*
 * One staff row holding a realName with money and num kept as strings.
 */
package com.alveria.jiubangzhu.bean.store

data class StaffTongjiListBean(
    val money: String,
    val num: String,
    val realName: String)
