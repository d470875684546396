/*
 * Pairs a count with cash-back records; nothing checks num against list size.
 */
package com.alveria.jiubangzhu.bean.order

import com.alveria.jiubangzhu.bean.SellerCashBackRecordBean

data class GoodEvaluateListBean(
        val num: Int,
        val list: List<SellerCashBackRecordBean>
)
