/*
 * Holds one bid record from a work order for list display, and works out its list item type from
 * the bid status and whether the order's store matches the current user's store.
 */
package com.alveria.jiubangzhu.bean.order

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.lib_common.widgets.bsview.BaseListBean

/**
 * 服务商工单竞价记录
 */
data class ConstructBiddingRecordBean(
    // 竞价状态
    var status: Int,

    val createTime: String,
    //order表ID
    val orderId: String,
    // 工单编号
    val orderNum: String,
    // 竞价记录ID
    val id: String,
    // 竞价金额
    val quotedMoney: String,
    // 下单时间
    val assignTime: String,
    // 品牌名称
    val goodsName: String,
    // 服务类型名称
    val serviceTypeName: String,
    //服务商返利
    val rebateMoney: String,
    //服务站返利
    val storeRebateMoney: String,
    //竞价要求说明
    val remarks: String,

    val ordStoreId: String?,

    val evaluationRebate: Int, //返点类型
) : BaseListBean, MultiItemEntity {
    /**
     * The getter recomputes the value on every read, because status can change and the user's
     * store ID is read fresh each time. For example, status 2 with a null ordStoreId and a
     * non-null user store gives -1, and any status other than 2 gives 1.
     */
    override val itemType: Int
        get() {
            //状态为2且所属门店不是当前用户的门店时返回-1，否则返回1
            return if (2 == status && UserProfileManager.getInstance().storeId != ordStoreId) {
                -1
            } else
                1
        }

}
