/*
 * Confirm callback for deleting one other-service row. It removes the row, then recalculates the
 * total and the pay choice in the same order afterTextChanged uses. Cancel does nothing.
 */
package com.alveria.jiubangzhu.ui.store.appointment

import android.view.View

import com.alveria.jiubangzhu.dialog.inter.IConfirmCancelListener

class DeleteOtherServiceListener(
    private val activity: AddServiceFileActivity,
    private val itemView: View
) : IConfirmCancelListener {
    override fun confirm() {
        activity.binding.llOtherServiceList.removeView(itemView)
        activity.calAllOtherServiceMoney()
        activity.onBalancePay()
    }

    override fun cancel() {
    }

}
