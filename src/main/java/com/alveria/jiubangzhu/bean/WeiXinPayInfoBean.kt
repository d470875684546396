/*
 * Holds the parameters of a WeChat payment request.
 */
package com.alveria.jiubangzhu.bean

import com.google.gson.annotations.SerializedName

data class WeiXinPayInfoBean(
   val appid:String?,
   val partnerid:String?,
   val prepayid:String?,
   val timestamp:String?,
   val noncestr:String?,
   @SerializedName("package")
   val packageX:String?,
   val sign:String?
)
