/*
 * Holds one order's details as an immutable value. Text fields, including times and money amounts,
 * are kept as nullable strings and are not parsed here. Status, type and flag fields are plain
 * Ints with no meaning attached in this code, and the coordinates are Doubles.
 */
package com.alveria.jiubangzhu.bean.order

/**
 * As a data class, equals, hashCode, toString and copy cover every constructor property. The three
 * image lists are non-null, unlike reserveList, so each instance must supply them, even if empty.
 */
data class OrderDetailBean(
    val id: String, val newClientName: String?, val newClientPhone: String?,
    val address: String?, val goodsName: String?, val serviceTypeName: String?,
    val carType: String?,
    val orderStatus: Int, val deliveryCompany: String?,
    val deliveryNum: String?, val oldOrderNum: String?,
    val placeOrderTime: String?, val price: String?, val storePrice: String?,
    val createTime: String?, val payTime: String?, val payType: Int,
    val orderRemarks: String?, val remarks: String?,
    val sgEndCarStatus: Int, val sgThirdReceiptImg: String?,
    val evaluationMap: String?, val sgFinishTime: String?,
    val sgGrabTime: String?, val storeName: String?,
    val storeAddress: String?, val contactPhone: String?,
    val longitude: Double, val latitude: Double,
    val orderNum: String?, val sgReserveTime: String?,
    val reserveList: List<ReserveListBean>?,
    val sgDeliveryGoodsImgs: List<String>,
    val sgStartCarImgs: List<String>, val sgEndCarImgs: List<String>,
    val paymentMatters: String?, val sgDeliveryGoodsTime: String?,
    val sgStartCarTime: String?, val sgEndCarTime: String?,
    val isFinish: Int, val isAssess: Int, val processResult: String?,
    val quoteEndTime: String?, val evaluationRebate: Int, val rebateMoney: String?,
    val storeRebateMoney: String?, val orderType: Int, val goodReviewStatus: Int
)
