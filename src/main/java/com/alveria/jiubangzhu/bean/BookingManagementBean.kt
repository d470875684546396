package com.alveria.jiubangzhu.bean

import com.alveria.lib_common.widgets.bsview.BaseListBean

/**
 * Only brandName may be null. Status and diff stay raw integers.
 */
data class BookingManagementBean(
    val id: String,//id
    val storeName: String,//门店名称
    val serviceTypeName: String,//服务类型
    val reserveTime: String,//预约时间
    val licensePlate: String,//车牌号
    val carType: String,//车型
    val brandName: String?,//品牌
    val createTime: String,//创建时间
    val realName: String,//会员名称
    val phone: String,//电话
    val color: String,//车颜色
    val status: Int,//订单状态
    val diff: Int//到店时间
) :
    BaseListBean
