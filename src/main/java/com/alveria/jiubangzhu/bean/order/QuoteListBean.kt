/*
 * One quote entry with station, store, image, rating, price and master fields; implements
 * BaseListBean so it fits wherever that type is required.
 */
package com.alveria.jiubangzhu.bean.order

import com.alveria.lib_common.widgets.bsview.BaseListBean

data class QuoteListBean(
    val stationNum: String,
    val id: String,
    val evaluationStar: Float,
    val storeImg: String,
    val quotedMoney: String,
    val storeId: String,
    val masterNum: String
) : BaseListBean
