/*
 * An order row whose itemType overrides MultiItemEntity's, letting a multi-type list adapter pick
 * its layout.
 */
package com.alveria.jiubangzhu.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.alveria.lib_common.widgets.bsview.BaseListBean

data class OrderListBean(
    val id: String,
    override val itemType: Int
) : BaseListBean, MultiItemEntity
