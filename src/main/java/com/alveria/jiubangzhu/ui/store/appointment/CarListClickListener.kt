/*
 * Click handler for the car row. It opens the activity's car picker only if more than
 * clickInterval ms have passed since the last accepted click on that view. A Checkable view skips
 * the time check.
 */
package com.alveria.jiubangzhu.ui.store.appointment

import android.view.View
import android.widget.Checkable

import com.alveria.lib_common.utils.getLastClickTime
import com.alveria.lib_common.utils.setLastClickTime

class CarListClickListener(
    private val singleClickView: View,
    private val clickInterval: Long,
    private val activity: AddServiceFileActivity
) : View.OnClickListener {
    override fun onClick(it: View?) {
        val thisClickTime = System.currentTimeMillis()
        if (thisClickTime - singleClickView.getLastClickTime() > clickInterval ||
            singleClickView is Checkable
        ) {
            singleClickView.setLastClickTime(thisClickTime)
            activity.showCarListDialog()
        }
    }

}
