/*
 * A selectable option with an id and a name; checked is mutable and starts false.
 */
package com.alveria.jiubangzhu.bean.common

data class OptionBean(
    val id: String,
    val name: String,
    var checked: Boolean = false
)
