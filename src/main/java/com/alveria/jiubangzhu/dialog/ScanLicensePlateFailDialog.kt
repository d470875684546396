/*
 * Shows a centered notice after a failed license-plate scan; cancel only closes it, while confirm
 * closes it and calls IConfirmListener.confirm.
 */
package com.alveria.jiubangzhu.dialog

import android.content.Context
import android.widget.TextView
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.dialog.inter.IConfirmListener
import com.lxj.xpopup.core.CenterPopupView

class ScanLicensePlateFailDialog(context: Context, private val listener: IConfirmListener) :
    CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_scan_license_plate_fail
    }

    override fun onCreate() {
        super.onCreate()
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        tvCancel.setOnClickListener { dismiss() }
        val tvConfirm = findViewById<TextView>(R.id.tvConfirm)
        tvConfirm.setOnClickListener {
            // The listener is called right after the close is requested, without waiting for the
            // close to finish.
            dismiss()
            listener.confirm()
        }
    }
}
