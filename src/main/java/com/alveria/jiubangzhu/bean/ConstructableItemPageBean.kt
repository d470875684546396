/*
 * A named group of ConstructableItemBean entries; both types are Serializable, so a whole page can
 * be serialized.
 */
package com.alveria.jiubangzhu.bean

import java.io.Serializable

data class ConstructableItemPageBean(
    val id: String,
    val name: String,
    val lowerList: List<ConstructableItemBean>
) : Serializable
