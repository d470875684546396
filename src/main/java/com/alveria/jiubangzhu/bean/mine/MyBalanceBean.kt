/*
 * Carries the withdrawable balance and its service fee, which can be null.
 */
package com.alveria.jiubangzhu.bean.mine

data class MyBalanceBean(
    val id: String,
    val money: String, // 可提现金额
    val taxAmount: String? // 服务费
)
