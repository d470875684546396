/*
 * Wraps a string list; implementing Serializable lets instances go into a Bundle.
 */
package com.alveria.jiubangzhu.bean.order

import java.io.Serializable

data class ImageListBean(
        val list: List<String>
) : Serializable
