/*
 * Shows a centred popup built from dialog_cash_back, whose only wired control, tvCancel, dismisses
 * it; everything else comes from the layout.
 */
package com.alveria.jiubangzhu.dialog

import android.content.Context
import android.widget.TextView
import com.alveria.jiubangzhu.R
import com.lxj.xpopup.core.CenterPopupView

class CashBackDialog(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_cash_back
    }

    override fun onCreate() {
        super.onCreate()
        val tvCancel: TextView = findViewById(R.id.tvCancel)
        tvCancel.setOnClickListener {
            dismiss()
        }
    }
}
