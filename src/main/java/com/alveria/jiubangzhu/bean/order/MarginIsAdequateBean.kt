/*
 * Carries a single integer flag, isAdequate, as an immutable value.
 */
package com.alveria.jiubangzhu.bean.order

data class MarginIsAdequateBean(
    val isAdequate: Int
)
