/*
 * Immutable record implementing BaseListBean, so it can be passed wherever that interface is
 * expected; resultStar is a Float.
 */
package com.alveria.jiubangzhu.bean.mine

import com.alveria.lib_common.widgets.bsview.BaseListBean

data class EvaluateListBean(
    val id: String,
    val newClientName: String,
    val resultStar: Float,
    val evaluation: String,
    val createTime: String
) : BaseListBean
