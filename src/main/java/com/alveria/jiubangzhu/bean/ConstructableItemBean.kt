/*
 * A selectable item with optional margin details, a type code and a mutable selection flag.
 */
package com.alveria.jiubangzhu.bean

import java.io.Serializable

data class ConstructableItemBean(
    val id: String,
    val name: String,
    val marginInfo: String?,
    val marginPrice: String?,
    var choose: Boolean = false,
    val type: Int
) : Serializable
