/*
 * Confirming shows loading and cancels the row's order through the view model without setting
 * cancelOrderId, unlike CancelOrderConfirmListener.
 */
package com.alveria.jiubangzhu.ui.order.fragment

import com.alveria.jiubangzhu.dialog.inter.IConfirmCancelListener

internal class CancelOrderByPositionListener(
    private val fragment: SellerOrderListFragment,
    private val position: Int
) : IConfirmCancelListener {
    override fun confirm() {
        fragment.showLoading()
        fragment.orderViewModel.cancelOrder(fragment.dataList.get(position).id)
    }

    override fun cancel() {}
}
