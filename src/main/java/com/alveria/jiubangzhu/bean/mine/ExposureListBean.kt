/*
 * Only checked is a var and can change after construction; id, price and num stay fixed.
 */
package com.alveria.jiubangzhu.bean.mine

data class ExposureListBean(
    val id: String,
    val price: String,
    val num: String,
    var checked: Boolean
)
