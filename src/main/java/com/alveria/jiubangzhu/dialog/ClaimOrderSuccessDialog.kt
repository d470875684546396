/*
 * Shows a centred popup from dialog_claim_order_success that has no logic beyond closing it when
 * tvClose is tapped.
 */
package com.alveria.jiubangzhu.dialog

import android.content.Context
import android.widget.TextView
import com.alveria.jiubangzhu.R
import com.lxj.xpopup.core.CenterPopupView

class ClaimOrderSuccessDialog(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_claim_order_success
    }

    /**
     * Replaces the library's default maximum width with 0.
     */
    override fun getMaxWidth(): Int {
        return 0
    }

    override fun onCreate() {
        super.onCreate()
        val tvClose: TextView = findViewById(R.id.tvClose)
        tvClose.setOnClickListener { dismiss() }
    }
}
