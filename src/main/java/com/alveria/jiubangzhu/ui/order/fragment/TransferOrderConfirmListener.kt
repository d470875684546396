/*
 * Confirming stores the row's id in transferOrderId, shows loading and requests the transfer
 * through the view model, while cancel does nothing.
 */
package com.alveria.jiubangzhu.ui.order.fragment

import com.alveria.jiubangzhu.dialog.inter.IConfirmCancelListener

internal class TransferOrderConfirmListener(
    private val fragment: SellerOrderListFragment,
    private val position: Int
) : IConfirmCancelListener {
    override fun confirm() {
        // The row is looked up when confirm runs.
        fragment.transferOrderId = fragment.dataList.get(position).id
        fragment.showLoading()
        fragment.orderViewModel.transferOrder(fragment.dataList.get(position).id)
    }

    override fun cancel() {}
}
