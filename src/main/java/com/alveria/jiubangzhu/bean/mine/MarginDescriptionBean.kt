/*
 * Wraps a single nullable content string, with value equality and copy from the data class.
 */
package com.alveria.jiubangzhu.bean.mine

data class MarginDescriptionBean(
    val content: String?
)
