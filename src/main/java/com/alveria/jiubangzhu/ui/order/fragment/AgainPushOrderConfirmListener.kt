/*
 * Confirming stores the selected row's id in againPushOrderId, shows loading and asks the view
 * model to push that order again, while cancel does nothing.
 */
package com.alveria.jiubangzhu.ui.order.fragment

import com.alveria.jiubangzhu.dialog.inter.IConfirmCancelListener

internal class AgainPushOrderConfirmListener(
    private val fragment: SellerOrderListFragment,
    private val position: Int
) : IConfirmCancelListener {
    override fun confirm() {
        fragment.againPushOrderId = fragment.dataList.get(position).id
        fragment.showLoading()
        fragment.orderViewModel.againPushOrder(fragment.dataList.get(position).id)
    }

    override fun cancel() {}
}
