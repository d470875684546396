/*
 * Both fields are nullable, so readers must handle an absent name or marginPrice.
 */
package com.alveria.jiubangzhu.bean.mine

data class FreezeContentBean(
    val name: String?,
    val marginPrice: String?
)
