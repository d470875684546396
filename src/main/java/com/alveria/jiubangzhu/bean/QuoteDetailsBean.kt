/*
 * Holds one quote's details as read-only values; money amounts and times are nullable strings, and
 * only orderStatus and evaluationRebate are non-null Ints.
 */
package com.alveria.jiubangzhu.bean

/**
 * As a data class, its equality, hashCode and copy span all 23 fields.
 */
data class QuoteDetailsBean(
    val carType: String?,
    val endTime: String?,
    val orderLastNum: String?,
    val goodsName: String?,
    val serviceTypeName: String?,
    val remarks: String?,
    val storeLastNum: String?,
    val orderStatus: Int,
    val userPhone: String?,
    val userName: String?,
    val storePrice: String?,
    val quotedTime: String?,
    val quotedMoney: String?,
    val storeId: String?,
    val orderNum: String?,
    val rebateMoney: String?,
    val storeRebateMoney: String?,
    val evaluationRebate: Int,
    val assignTime: String?,
    val priceLimit: String?,
    val quotePrecautions: String?,
    val violationPenaltyRules: String?,
    val Pledge: String?
)
