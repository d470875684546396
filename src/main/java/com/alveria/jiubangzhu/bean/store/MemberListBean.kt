package com.alveria.jiubangzhu.bean.store

import com.alveria.lib_common.widgets.bsview.BaseListBean

/**
 * 会员列表
 */
data class MemberListBean(
    val id:String,
    val realName:String,
    val phone:String,
    var checked:Boolean
):BaseListBean
