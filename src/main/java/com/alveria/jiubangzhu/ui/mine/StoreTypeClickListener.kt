package com.alveria.jiubangzhu.ui.mine

import android.view.View
import android.widget.Checkable
import com.alveria.lib_common.utils.getLastClickTime
import com.alveria.lib_common.utils.setLastClickTime

/**
 * Opens the store type dialog, ignoring repeat clicks on view that come within time
 * milliseconds of the last accepted one.
 */
class StoreTypeClickListener(
    private val view: View,
    private val time: Long,
    private val activity: SubConstructionSettlementActivity
) :
    View.OnClickListener {


    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // Checkable views always pass, so toggles are never dropped.
        if (currentTimeMillis - getLastClickTime(view) > time
            || view is Checkable
        ) {
            setLastClickTime(view, currentTimeMillis)
            activity.showStoreTypeDialog()
        }
    }
}
