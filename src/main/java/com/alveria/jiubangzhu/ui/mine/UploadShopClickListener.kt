/*
 * Click handler that throttles repeats and then launches the activity's upload with
 * workSpace_shop.
 */
package com.alveria.jiubangzhu.ui.mine

import android.view.View
import android.widget.Checkable
import com.alveria.lib_common.utils.getLastClickTime
import com.alveria.lib_common.utils.setLastClickTime

class UploadShopClickListener(private val view: View, private val time: Long, private val activity: SubConstructionSettlementActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val nowTime = System.currentTimeMillis()
        // The gap is measured on the constructor view, not v; Checkable views skip the time check
        // entirely.
        if (nowTime - getLastClickTime(view) > time || view is Checkable) {
            // Recorded only for accepted clicks, so dropped taps don't extend the window.
            setLastClickTime(view, nowTime)
            activity.uploadImageLauncher.launch("workSpace_shop")
        }
    }
}
