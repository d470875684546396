/*
 * On an accepted click, launches the activity's scanLauncher with a null input.
 */
package com.alveria.jiubangzhu.ui.mine

import android.view.View
import android.widget.Checkable
import com.alveria.lib_common.utils.getLastClickTime
import com.alveria.lib_common.utils.setLastClickTime

class ScanClickListener(private val view: View, private val time: Long, private val activity: SubConstructionSettlementActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - getLastClickTime(view) > time
            || view is Checkable
        ) {
            setLastClickTime(view, currentTimeMillis)
            // The launch input is null, so nothing from the activity is handed to the scan.
            activity.scanLauncher.launch(null)
        }
    }
}
