/*
 * Confirming hands off to the fragment's delAllHistory, and the cancel action does nothing.
 */
package com.alveria.jiubangzhu.ui.order.fragment

import com.alveria.jiubangzhu.dialog.inter.IConfirmCancelListener

internal class ConfirmDelAllListener(private val fragment: SellerOrderListFragment) :
    IConfirmCancelListener {
    override fun confirm() {
        fragment.delAllHistory()
    }

    override fun cancel() {}
}
