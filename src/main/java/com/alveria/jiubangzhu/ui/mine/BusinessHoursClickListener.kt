/*
 * On an accepted click, shows a BusinessHoursDialog as an XPopup custom popup, with a
 * BusinessHoursChooserListener bound to the same activity.
 */
package com.alveria.jiubangzhu.ui.mine

import android.view.View
import android.widget.Checkable
import com.alveria.jiubangzhu.dialog.BusinessHoursDialog
import com.alveria.lib_common.utils.getLastClickTime
import com.alveria.lib_common.utils.setLastClickTime
import com.lxj.xpopup.XPopup

/**
 * Shows the business hours dialog through XPopup. BusinessHoursChooserListener writes the chosen
 * range back to the activity.
 */
class BusinessHoursClickListener(
    private val view: View,
    private val time: Long,
    private val activity: SubConstructionSettlementActivity
) :
    View.OnClickListener {


    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // Dropped clicks do not update the stored time, so the window runs from the last accepted
        // click: with time 1000 and an accept at 0, a click at 600 is dropped and one at 1200 is
        // accepted.
        if (currentTimeMillis - getLastClickTime(view) > time
            || view is Checkable
        ) {
            setLastClickTime(view, currentTimeMillis)
            XPopup.Builder(activity).asCustom(
                BusinessHoursDialog(
                    activity,
                    BusinessHoursChooserListener(activity)
                )
            )
                .show()
        }
    }

}
