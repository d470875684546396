/*
 * Pairs an hours value with a percentage, both held as strings.
 */
package com.alveria.jiubangzhu.bean.mine

data class AddPriceRuleBean(
    val hours: String,
    val percentage: String
)
