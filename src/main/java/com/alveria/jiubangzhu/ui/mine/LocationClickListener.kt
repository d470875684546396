/*
 * On an accepted click, launches the activity's locationLauncher and passes its currentAddress as
 * the launch input.
 */
package com.alveria.jiubangzhu.ui.mine

import android.view.View
import android.widget.Checkable
import com.alveria.lib_common.utils.getLastClickTime
import com.alveria.lib_common.utils.setLastClickTime

class LocationClickListener(
    private val view: View,
    private val time: Long,
    private val activity: SubConstructionSettlementActivity
) :
    View.OnClickListener {


    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - getLastClickTime(view) > time
            || view is Checkable
        ) {
            setLastClickTime(view, currentTimeMillis)
            // currentAddress is read at click time, so each launch gets whatever value the
            // activity holds at that moment.
            activity.locationLauncher.launch(activity.currentAddress)
        }
    }
}
