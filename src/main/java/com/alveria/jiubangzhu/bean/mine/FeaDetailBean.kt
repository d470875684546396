/*
 * Serializable record holding two mutable SetMealInfoBean lists; Java serialization also needs
 * SetMealInfoBean to be Serializable, and otherPrice may be null.
 */
package com.alveria.jiubangzhu.bean.mine

import java.io.Serializable

data class FeaDetailBean(
    val packageContent: MutableList<SetMealInfoBean>,
    val otherContent: MutableList<SetMealInfoBean>,
    val price: String,
    val balancePrice: String,
    val otherPayType: Int,
    val otherPrice: String?
) : Serializable
