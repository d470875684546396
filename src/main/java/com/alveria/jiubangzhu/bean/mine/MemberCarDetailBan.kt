package com.alveria.jiubangzhu.bean.mine

/**
 * Descriptive fields may be null; only id and serviceList are declared non-null.
 */
data class MemberCarDetailBan(
    val id: String,
    val carType: String?, // 款式
    val color: String?, // 颜色
    val brandName: String?, // 品牌
    val year: String?, // 出厂日期
    val mileage: String?, // 入库里程
    val lastServiceTime: String?, // 上次保养时间
    val licensePlate: String?, // 车牌号
    val serviceList: List<CarServiceListBean>,
)
