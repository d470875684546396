/*
 * Routes accepted clicks on one field to SubConstructionSettlementActivity.showAreaDialog, with
 * the debounce window kept per view.
 */
package com.alveria.jiubangzhu.ui.mine

import android.view.View
import android.widget.Checkable
import com.alveria.lib_common.utils.getLastClickTime
import com.alveria.lib_common.utils.setLastClickTime

/**
 * Opens the area dialog, ignoring repeat clicks on view within time milliseconds.
 */
class AreaClickListener(
    private val view: View,
    private val time: Long,
    private val activity: SubConstructionSettlementActivity
) :
    View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // The comparison is strict: with time 500, a click exactly 500 ms after the last accepted
        // one is dropped, while Checkable views always pass.
        if (currentTimeMillis - getLastClickTime(view) > time
            || view is Checkable
        ) {
            setLastClickTime(view, currentTimeMillis)
            activity.showAreaDialog()
        }
    }


}
