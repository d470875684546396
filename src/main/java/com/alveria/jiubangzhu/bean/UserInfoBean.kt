/*
 * User profile data covering identity, role, store links, withdrawal account and on/off switches;
 * isRemindGrab is the only mutable field.
 */
package com.alveria.jiubangzhu.bean

/**
 * Nullable fields such as realName, phone, storeId and withdrawOpenId need null checks before use,
 * while id, avatar and userName are always present.
 */
data class UserInfoBean(
        val realName: String?,
        val phone: String?,
        val nickName: String?,
        val id: String,
        val avatar: String,
        val userName: String,
        val userRole: Int,
        val status: Int,
        val isStore: Int,
        val memberId: String,
        var isRemindGrab: String?,
        val shopStatus: Int,
        val storeStatus: Int,
        val evaluationStar: Float,
        val storeId: String?,
        val promotionqrcode: String?,        val isPay: Int,//是否支付，0：否；1：是
     val withdrawOpenId: String?,  //    提现的openid
     val withdrawNickname: String?,  //    提现的微信昵称
    val pushSwitch:Int,//推送消息开关
    val isAccept:Int,//技师是否接单开关 0：未开启，1：开启
)
