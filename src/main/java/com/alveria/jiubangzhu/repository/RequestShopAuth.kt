package com.alveria.jiubangzhu.repository

import com.alveria.jiubangzhu.api.Api
import com.alveria.lib_common.net.RetrofitManager

/**
 * Seven Strings go by position to Api.shopAuth; a reordered call still compiles but fills the
 * wrong parameters.
 */
suspend fun requestShopAuth(platformId: String,
                            platformName: String,
                            shopName: String,
                            contactName: String,
                            contactPhone: String,
                            businessLicenseImg: String,
                            promoteCode: String) = RetrofitManager.instance.getService(Api::class.java).shopAuth(
        platformId, platformName, shopName, contactName, contactPhone, businessLicenseImg, promoteCode
)
