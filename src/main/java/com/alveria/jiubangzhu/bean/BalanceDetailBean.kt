/*
 * Immutable balance record with amount and time kept as strings, typed as a BaseListBean.
 */
package com.alveria.jiubangzhu.bean

import com.alveria.lib_common.widgets.bsview.BaseListBean

data class BalanceDetailBean(
    val id: String, //id
    val money: String,//发生金额
    val content: String,//内容
    val createTime: String,//创建时间
    val checkContent: String//描述
) :
    BaseListBean
