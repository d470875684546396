/*
 * Carries a store's authentication details as immutable values. Almost every field is a nullable
 * String, even coordinates, counts and image references, so callers must parse and null-check
 * them; status, isDustFree, refuseReason and serviceTypeList are non-null.
 */
package com.alveria.jiubangzhu.bean.mine

import com.alveria.jiubangzhu.bean.ConstructableItemBean

/**
 * As a data class, its equality, hashCode and copy cover all 32 properties, including the contents
 * of serviceTypeList.
 */
data class StoreAuthInfoBean(
        val id: String?,
        val storeName: String?,
        val storeType: String?,
        val storeTypeName: String?,
        val pid: String?,
        val cid: String?,
        val did: String?,
        val address: String?,
        val longitude: String?,
        val latitude: String?,
        val contactName: String?,
        val contactPhone: String?,
        val backupPhone: String?,
        val fixedTelephone: String?,
        val businessHours: String?,
        val storeArea: String?,
        val masterNum: String?,
        val stationNum: String?,
        val storeImg: String?,
        val businessLicenseImg: String?,
        val workshopImg1: String?,
        val workshopImg2: String?,
        val status: Int,
        val refuseReason: String,
        val pName: String?,
        val cName: String?,
        val dName: String?,
		val introduction: String?,
		val promotionCode: String?,	
		val isDustFree: Int,
		val dustFreeImg: String?,
		val serviceTypeList: List<ConstructableItemBean>
)
