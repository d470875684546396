/*
 * Holds one Int flag; getter renamed so isNeed() avoids a JVM clash.
 */
package com.alveria.jiubangzhu.bean.order

/**
 * 是否需要电话客服处理
 */
data class CancelOrderNeedKefuBean(
        @get:JvmName("need") val isNeed:Int// 1 需要 0不需要
) {
    fun isNeed() = isNeed
}
