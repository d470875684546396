/*
 * On an accepted click, builds six fixed store-size options, with ids "1" to "6" in rising area
 * order, and shows them in a BottomRadioDialog through XPopup. The pick is handed to a
 * StoreSizeOptionListener bound to the activity.
 */
package com.alveria.jiubangzhu.ui.mine

import android.view.View
import android.widget.Checkable
import com.alveria.jiubangzhu.bean.common.OptionBean
import com.alveria.jiubangzhu.dialog.BottomRadioDialog
import com.alveria.lib_common.utils.getLastClickTime
import com.alveria.lib_common.utils.setLastClickTime
import com.lxj.xpopup.XPopup

class StoreSizeClickListener(
    private val view: View,
    private val time: Long,
    private val activity: SubConstructionSettlementActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // With time 500, taps 400 ms apart are dropped after the first, so the dialog is not
        // stacked twice.
        if (currentTimeMillis - getLastClickTime(view) > time
            || view is Checkable
        ) {
            setLastClickTime(view, currentTimeMillis)
            // StoreSizeOptionListener shows the picked label in the field, which is what the
            // application sends; the ids 1 to 6 are not kept.
            val storeSizeList = ArrayList<OptionBean>().apply {
                // A fresh list is built on every accepted click, so editing these entries changes
                // the options the next time the dialog opens.
                add(OptionBean("1", "100㎡以下"))
                add(OptionBean("2", "100-200㎡"))
                add(OptionBean("3", "200-300㎡"))
                add(OptionBean("4", "300-400㎡"))
                add(OptionBean("5", "400-500㎡"))
                add(OptionBean("6", "500㎡以上"))
            }
            // activity.mActivity is the context for both the builder and the dialog.
            XPopup.Builder(activity.mActivity).run {
                asCustom(BottomRadioDialog(activity.mActivity, storeSizeList, StoreSizeOptionListener(activity)))
                    .show()
            }
        }
    }
}
