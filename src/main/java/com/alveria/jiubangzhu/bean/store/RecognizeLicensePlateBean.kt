package com.alveria.jiubangzhu.bean.store

//识别车牌结果
data class RecognizeLicensePlateBean(
    val plateNumber: String?,
    val memberId: String?,
    val status: Int,
    val mileage: String?
)
