/*
 * Pairs a balancePrice string with a list of BuyItemBean entries.
 */
package com.alveria.jiubangzhu.bean.store

import com.alveria.jiubangzhu.bean.BuyItemBean

data class SmsPackageListBean(
    val balancePrice: String,
    val smsPackage: List<BuyItemBean>)
