/*
 * Confirming shows loading and requests a balance payment of needAddPrice for the order at the
 * given position, also passing that row's addProportion, while cancel does nothing.
 */
package com.alveria.jiubangzhu.ui.order.fragment

import com.alveria.jiubangzhu.dialog.inter.IConfirmCancelListener

internal class BalancePayConfirmListener(
    private val fragment: SellerOrderListFragment,
    private val position: Int,
    private val needAddPrice: String
) : IConfirmCancelListener {
    override fun confirm() {
        fragment.showLoading()
        fragment.orderViewModel.balancePayAddPrice(
            fragment.dataList.get(position).id,
            needAddPrice,
            fragment.dataList.get(position).addProportion
        )
    }

    override fun cancel() {}
}
