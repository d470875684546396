/*
 * Debounces clicks, then asks the activity's upload launcher for a workSpace_shop2 image.
 */
package com.alveria.jiubangzhu.ui.mine

import android.view.View
import android.widget.Checkable
import com.alveria.lib_common.utils.getLastClickTime
import com.alveria.lib_common.utils.setLastClickTime

class UploadShop2ClickListener(
    private val view: View,
    private val time: Long,
    private val activity: SubConstructionSettlementActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val nowTime = System.currentTimeMillis()
        // E.g. time 500, last 1000, now 1300: gap 300, so the click is dropped; Checkable views
        // always pass.
        if (nowTime - getLastClickTime(view) > time || view is Checkable) {
            // Stamped only when a click is accepted, so the window runs from the last launch.
            setLastClickTime(view, nowTime)
            activity.uploadImageLauncher.launch("workSpace_shop2")
        }
    }
}
