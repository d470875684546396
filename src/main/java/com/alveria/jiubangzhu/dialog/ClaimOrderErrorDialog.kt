/*
 * Shows a centred popup from dialog_order_error that has no logic beyond closing it when tvClose
 * is tapped.
 */
package com.alveria.jiubangzhu.dialog

import android.content.Context
import android.widget.TextView
import com.alveria.jiubangzhu.R
import com.lxj.xpopup.core.CenterPopupView

class ClaimOrderErrorDialog(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_order_error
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
