/*
 * Immutable record of strings implementing BaseListBean, usable wherever that interface is
 * expected.
 */
package com.alveria.jiubangzhu.bean.mine

import com.alveria.lib_common.widgets.bsview.BaseListBean

data class FlowRecordBean(
    val id: String,
    val num: String,
    val content: String,
    val createTime: String
) : BaseListBean
