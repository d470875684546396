package com.alveria.jiubangzhu.bean.order

import com.alveria.lib_common.widgets.bsview.BaseListBean

/**
 * 施工单列表
 */
data class ConstructionOrderListBean(
    //原订单编号
    val oldOrderNum: String?,
    // 新订单编号
    val orderNum: String?,
    // 客户姓名
    val newClientName: String,
    // 客户电话
    val newClientPhone: String,
    val id: String,
    // 订单信息（品牌信息）
    val goodsName: String,
    // 订单类型（服务项目）
    val serviceTypeName: String,
    // 订单价格
    val price: String,
    // 抢单时间
    val sgGrabTime: String,
    // 订单状态
    val orderStatus: Int,
    // 预约状态
    val sgReserveStatus: Int,
    // 预约回传时间
    val sgReserveTime: String,
    // 三方回传图片（URL）
    val sgThirdReceiptImg: String?,
    // 订单要求
    val orderRemarks: String?,
    //下单时间
    val createTime: String?,
    val afterStatus: Int,
    val diff: Int,
    var staffName: String?
) : BaseListBean
