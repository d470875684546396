/*
 * One user car row; only id and licensePlate are non-null, and Serializable permits Java
 * serialization.
 */
package com.alveria.jiubangzhu.bean.store

import com.alveria.lib_common.widgets.bsview.BaseListBean
import java.io.Serializable

data class UserCarListBean(
    val id: String,
    val licensePlate: String,
    val carType: String?,
    val color: String?,
    val mileage: String?,
    val bandName: String?,
    val year: String?
) : BaseListBean, Serializable
