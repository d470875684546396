/*
 * Confirming records the row's id in cancelOrderId, shows loading and then requests cancellation
 * of that same order, while cancel is a no-op.
 */
package com.alveria.jiubangzhu.ui.order.fragment

import com.alveria.jiubangzhu.dialog.inter.IConfirmCancelListener

internal class CancelOrderConfirmListener(
    private val fragment: SellerOrderListFragment,
    private val position: Int
) : IConfirmCancelListener {
    override fun confirm() {
        fragment.cancelOrderId = fragment.dataList.get(position).id
        fragment.showLoading()
        fragment.orderViewModel.cancelOrder(fragment.dataList.get(position).id)
    }

    override fun cancel() {}
}
