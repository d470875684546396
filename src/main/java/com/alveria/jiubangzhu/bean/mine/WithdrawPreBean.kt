/*
 * Withdrawal figures are kept as strings, so callers must parse them before any arithmetic.
 */
package com.alveria.jiubangzhu.bean.mine

data class WithdrawPreBean(
        val userBalance: String,//可提现金额
        val lowPrice: String,//下线提现金额
        val withdrawZhifubaoAccount: String,//提现支付宝账号
        val withdrawZhifubaoRealname: String,//提现支付宝真实姓名
        val marginWithdraw: String//保证金可提现
)
