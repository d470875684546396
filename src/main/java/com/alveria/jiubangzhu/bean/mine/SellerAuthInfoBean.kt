/*
 * Holds seller authorization details as nullable strings, a mutable list of license image strings,
 * and a non-null integer status.
 */
package com.alveria.jiubangzhu.bean.mine

data class SellerAuthInfoBean(
        val id: String?,
        val platformId: String?,
        val platformName: String?,
        val shopName: String?,
        val contactName: String?,
        val contactPhone: String?,
        val businessLicenseImg: MutableList<String>,
        val status: Int,
        val refuseReason: String?,
        val promotionCode: String?
)
