/*
 * Holds one account payment record for a list row; payType codes are listed inline, and every
 * field except payType is nullable.
 */
package com.alveria.jiubangzhu.bean.store

import com.alveria.lib_common.widgets.bsview.BaseListBean

data class AccountRecordBean(
    val id: String?,
    val payType: Int,/*(1：微信支付宝 2：余额 3：平台 4：系统免费 5：商家拨款）*/
    val createTime: String?,
    val phone: String?,
    val price: String?,
    val name: String?,
    val memberId: String?/*会员id*/
) : BaseListBean
