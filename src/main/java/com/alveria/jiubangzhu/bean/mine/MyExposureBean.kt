/*
 * Holds post exposure counts, available balance, an Int exposure-enabled flag and the exposure
 * packages.
 */
package com.alveria.jiubangzhu.bean.mine

data class MyExposureBean(
    val exposureTotal: String, // 帖子曝光量
    val exposureToday: String, // 今日曝光量
    val userBalance: String, // 可用余额
    val exposureContent: String,
    val isOpenExposure: Int, // 是否开启曝光
    val exposurePackage: List<ExposureListBean>
)
