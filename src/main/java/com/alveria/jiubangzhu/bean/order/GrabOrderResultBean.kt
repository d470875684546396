/*
 * Pairs an integer status with an optional, nullable message text.
 */
package com.alveria.jiubangzhu.bean.order

data class GrabOrderResultBean(
        val msg: String?,
        val status: Int
)
