/*
 * Wraps a single non-null integer status returned as a data class.
 */
package com.alveria.jiubangzhu.bean.mine

data class SaveServiceTypeFeaBean (
        val status: Int
)
