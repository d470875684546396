/*
 * On an accepted click, launches the activity's shared uploadImageLauncher with the key
 * "clearRoom". This is the image that SubmitClickListener checks when upClearRoomImage is 1.
 */
package com.alveria.jiubangzhu.ui.mine

import android.view.View
import android.widget.Checkable
import com.alveria.lib_common.utils.getLastClickTime
import com.alveria.lib_common.utils.setLastClickTime

class ClearRoomImageClickListener(
    private val view: View,
    private val time: Long,
    private val activity: SubConstructionSettlementActivity
) :
    View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // The window is tracked on the constructor's view, not on the clicked v.
        if (currentTimeMillis - getLastClickTime(view) > time
            || view is Checkable
        ) {
            setLastClickTime(view, currentTimeMillis)
            activity.uploadImageLauncher.launch("clearRoom")
        }
    }

}
