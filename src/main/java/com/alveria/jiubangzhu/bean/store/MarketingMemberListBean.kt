package com.alveria.jiubangzhu.bean.store

import com.alveria.lib_common.widgets.bsview.BaseListBean

/**
 * Money and the counts arrive as strings, so parse them before doing arithmetic. smsNUm keeps the
 * casing of the key listed below.
 */
data class MarketingMemberListBean(
        /*
    "id": "string",
    "realName": "string",
    "phone": "string",
    "birthday": "string",
    "money": "string",
    "status": 0,
    "isBirthday": 0,
    "avatar": "string",
    "packageNum": "string",
    "smsNUm": "string",
    "pushNum": "string",
    "lastLoginTime": "string"
         */

val id:String,
val realName:String,
val phone:String,
val birthday:String,
val money:String,
val status:Int,
val isBirthday:Int,
val avatar:String,
val packageNum:String,
val smsNUm:String,
val pushNum:String,
val lastLoginTime:String

):BaseListBean
