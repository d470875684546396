/*
 * Holds one user message record as a list item, turning its numeric type into an item type so a
 * multi-item list adapter can choose a row layout for each message.
 */
package com.alveria.jiubangzhu.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.alveria.lib_common.widgets.bsview.BaseListBean

data class UserMessageBean(
    val orderId: String?,
    val isRead: Int,
    val orderNum: String?,
    val type: Int,
    val content: String?,
    val quotePrice: String?,
    val receiverId: String?,
    val carType: String?,
    val createTime: String?,
    val price: String?,
    val rebateMoney: String?,
    val id: String?,
    val goodsName: String?,
    val serviceTypeName: String?,
    val markupPrice: String?,
    val storePrice: String?,
    val storeName: String?,
    val memberName: String?,
    val memberBirthday: String?,
    val status: Int
) : BaseListBean, MultiItemEntity {

    /**
     * Turns type into a view type: 11 gives 1, 12 gives 2, and any other value, such as 5, gives
     * 0.
     */
    override val itemType: Int get() {
        return when (type) {
            11 -> {
                1
            }
            12 -> {
                2
            }
            else -> {
                0
            }
        }
    }

}
