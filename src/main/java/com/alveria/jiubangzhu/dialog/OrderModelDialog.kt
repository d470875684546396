/*
 * Shows a centered popup from dialog_order_model whose only wired control, the cancel text,
 * dismisses it; nothing is reported back to the caller.
 */
package com.alveria.jiubangzhu.dialog

import android.content.Context
import android.widget.TextView
import com.alveria.jiubangzhu.R
import com.lxj.xpopup.core.CenterPopupView

class OrderModelDialog(context: Context): CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_order_model
    }

    override fun onCreate() {
        super.onCreate()
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        tvCancel.setOnClickListener(){
            dismiss()
        }
    }
}
