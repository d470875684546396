/*
 * Shows a centered popup whose content is entirely the dialog_add_dervice_items layout, with no
 * click handling of its own.
 */
package com.alveria.jiubangzhu.dialog

import android.content.Context
import com.alveria.jiubangzhu.R
import com.lxj.xpopup.core.CenterPopupView

//增加服务项目对话框
class AddServiceItemsDialog(context: Context):CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_add_dervice_items
    }

    override fun getMaxWidth(): Int = 0

}
