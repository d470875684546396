/*
 * Carries a single phone number, which may be null.
 */
package com.alveria.jiubangzhu.bean.common

data class BindPhoneBean (
    val phone: String?
)
