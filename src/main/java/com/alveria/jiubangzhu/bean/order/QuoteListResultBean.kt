/*
 * Pairs an integer num with QuoteListBean entries; num is stored separately, not computed from
 * list size.
 */
package com.alveria.jiubangzhu.bean.order

data class QuoteListResultBean(
    val num: Int,
    val list: List<QuoteListBean>
)
