/*
 * Holds margin amounts, descriptive text and an order count as nullable strings, plus a mutable
 * freeze-detail list.
 */
package com.alveria.jiubangzhu.bean.mine

data class MyMarginBean(
        val marginTotal: String?,
        val marginFreeze: String?,
        val marginWithdraw: String?,
        val marginOrderContent: String?,
        val orderNum: String?,
        val marginPayable: String?,
        val freezeContent: MutableList<FreezeContentBean>
)
