package com.alveria.jiubangzhu.bean.mine

import com.alveria.lib_common.widgets.bsview.BaseListBean

/**
 *  保证金记录 列表bean
 */
data class MarginListBean(
    val id: String,
    val money: String,
    val content: String,
    val createTime: String,
    val checkContent: String,
    val type: Int //0 押金缴纳，1 提现记录，2 退款记录 3 审核提现记录
): BaseListBean
