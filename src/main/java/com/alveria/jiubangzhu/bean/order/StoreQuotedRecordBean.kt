/*
 * Pairs a count with a list of bidding record beans.
 */
package com.alveria.jiubangzhu.bean.order

data class StoreQuotedRecordBean(
    val num: Int,
    val list: List<ConstructBiddingRecordBean>
)
