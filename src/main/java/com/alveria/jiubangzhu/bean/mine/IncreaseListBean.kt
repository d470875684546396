/*
 * isIncrease is an Int, not a Boolean, and sits beside a mutable AddPriceRuleBean list.
 */
package com.alveria.jiubangzhu.bean.mine

data class IncreaseListBean(
    val isIncrease:Int,
    val increase: MutableList<AddPriceRuleBean>
)
