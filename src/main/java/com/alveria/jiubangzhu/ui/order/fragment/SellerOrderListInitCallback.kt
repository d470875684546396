/*
 * Handles the result of loading a seller order page. On success it sets per-row defaults on each
 * bean before handing the list to the paging view, and on error it reports the failure instead.
 * Both paths then refresh the settlement state.
 */
package com.alveria.jiubangzhu.ui.order.fragment

import com.alveria.jiubangzhu.bean.order.SellerOrderListBean
import com.alveria.lib_common.net.BaseResp
import com.alveria.lib_common.net.INetCallback
import com.alveria.lib_common.utils.BigDecimalUtils

internal class SellerOrderListInitCallback(
    private val response: BaseResp<List<SellerOrderListBean>>,
    private val fragment: SellerOrderListFragment
) : INetCallback {
    override fun success() {
        for (bean in response.result!!) {
            // Only rows whose price still equals formerlyPrice get the default addProportion
            // "0.1", and other rows keep their own value.
            if (BigDecimalUtils.getSafeBidDecimal(bean.formerlyPrice) ==
                BigDecimalUtils.getSafeBidDecimal(bean.price)
            ) {
                bean.addProportion = "0.1"
            }
            bean.currentPayType = 1
            // This is true only when the fragment shows orderStatus 0.
            bean.isAllOrder = fragment.orderStatus == 0
        }
        fragment.binding.pageRecyclerView.handleSuccess(response.result!!)
        fragment.changeSettlement()
    }

    override fun error() {
        fragment.binding.pageRecyclerView.handleError()
        fragment.changeSettlement()
    }
}
