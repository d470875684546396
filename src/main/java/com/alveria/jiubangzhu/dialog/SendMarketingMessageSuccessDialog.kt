/*
 * Shows a centered success notice after a marketing message is sent; its only wired control,
 * tvCancel, closes it and reports nothing back.
 */
package com.alveria.jiubangzhu.dialog

import android.content.Context
import android.widget.TextView
import com.alveria.jiubangzhu.R
import com.lxj.xpopup.core.CenterPopupView

class SendMarketingMessageSuccessDialog(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_send_marketing_message_success
    }

    override fun onCreate() {
        super.onCreate()
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        tvCancel.setOnClickListener { dismiss() }
    }
}
