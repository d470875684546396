/*
 * Centered popup reporting a failed order grab: it shows the given title and error details, then
 * closes on the close button without notifying any listener.
 */
package com.alveria.jiubangzhu.dialog

import android.content.Context
import android.widget.TextView
import com.alveria.jiubangzhu.R
import com.lxj.xpopup.core.CenterPopupView

class GrabOrderErrorDialog(
    context: Context,
    private val titleText: String,
    private val errorInfo: String?
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_order_error
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun onCreate() {
        super.onCreate()

        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = titleText
        val tvErrorInfo = findViewById<TextView>(R.id.tvErrorInfo)
        // errorInfo may be null, and the TextView then shows no text.
        tvErrorInfo.text = errorInfo
        val tvClose = findViewById<TextView>(R.id.tvClose)
        tvClose.setOnClickListener { dismiss() }

    }

}
