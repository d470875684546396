/*
 * Describes one car service record: plate, mileage, prices held as strings, and package and other
 * content items.
 */
package com.alveria.jiubangzhu.bean.mine

import com.alveria.lib_common.widgets.bsview.BaseListBean

import java.io.Serializable

/**
 * otherPrice is the only nullable field, and otherPayType is kept as an integer.
 */
data class CarServiceListBean(
    val serviceContent: String,
    val licensePlate: String,
    val mileage: String,
    val createTime: String,
    val packageContent: List<SetMealInfoBean>,
    val otherContent: List<SetMealInfoBean>,
    val price: String,
    val balancePrice: String,
    val otherPayType: Int,
    val otherPrice: String?
) : BaseListBean, Serializable
