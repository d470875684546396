/*
 * Pairs non-null name and num strings, made Serializable for Java serialization.
 */
package com.alveria.jiubangzhu.bean.mine

import java.io.Serializable

data class SetMealInfoBean(
        val name: String,
        val num: String
):Serializable
