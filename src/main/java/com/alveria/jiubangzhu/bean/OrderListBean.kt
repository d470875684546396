package com.alveria.jiubangzhu.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.alveria.lib_common.widgets.bsview.BaseListBean

data class OrderListBean(
    val id: String,
    private val itemType: Int
) : BaseListBean, MultiItemEntity {

    /**
     * A private itemType keeps its getter from clashing with this override.
     */
    override fun getItemType(): Int {
        return itemType
    }

}
