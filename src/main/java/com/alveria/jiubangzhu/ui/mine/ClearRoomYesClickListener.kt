/*
 * Answers yes to the clean-room question by calling setHasClearRoom(true) on an accepted click,
 * and ClearRoomNoClickListener passes false instead.
 */
package com.alveria.jiubangzhu.ui.mine

import android.view.View
import android.widget.Checkable
import com.alveria.lib_common.utils.getLastClickTime
import com.alveria.lib_common.utils.setLastClickTime

class ClearRoomYesClickListener(
    private val view: View,
    private val time: Long,
    private val activity: SubConstructionSettlementActivity
) :
    View.OnClickListener {


    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // With time 300, a second tap 200 ms after an accepted one is dropped and does not reset
        // the window.
        if (currentTimeMillis - getLastClickTime(view) > time
            || view is Checkable
        ) {
            setLastClickTime(view, currentTimeMillis)
            activity.setHasClearRoom(true)
        }
    }

}
