/*
 * On an accepted click, launches the activity's shared uploadImageLauncher with the key
 * "store_photo". This is the first image slot that SubmitClickListener requires.
 */
package com.alveria.jiubangzhu.ui.mine

import android.view.View
import android.widget.Checkable
import com.alveria.lib_common.utils.getLastClickTime
import com.alveria.lib_common.utils.setLastClickTime

class StorePhotoClickListener(
    private val view: View,
    private val time: Long,
    private val activity: SubConstructionSettlementActivity
) :
    View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // Dropped clicks leave the stored time alone, and Checkable views always pass.
        if (currentTimeMillis - getLastClickTime(view) > time
            || view is Checkable
        ) {
            setLastClickTime(view, currentTimeMillis)
            activity.uploadImageLauncher.launch("store_photo")
        }
    }
}
