/*
 * Holds one store reservation row as plain data, typed as BaseListBean so list code taking that
 * interface can accept it.
 */
package com.alveria.jiubangzhu.bean.store

import com.alveria.lib_common.widgets.bsview.BaseListBean

/**
 * Times come in as Strings, so any parsing or sorting is left to callers.
 */
data class StoreReserveListBean(
    val id: String,
    val memberId: String?,
    val balance: String?,
    val carId: String?,
    val serviceTypeName: String,
    val reserveTime: String,
    // 车牌号
    val licensePlate: String,
    // 车型
    val carType: String,
    // 品牌
    val brandName: String,
    // 年份
    val year: String,
    val createTime: String,
    val realName: String, //姓名
    val phone: String, //手机号
    // 颜色
    val color: String,
    // 状态
    val status: Int,
    val diff: Int
) : BaseListBean
