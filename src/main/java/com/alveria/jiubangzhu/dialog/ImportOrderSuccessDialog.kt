/*
 * Shows a centered notice after an order import, with caller-supplied text and button label, and
 * maps its two buttons onto the shared confirm and cancel listener.
 */
package com.alveria.jiubangzhu.dialog

import android.content.Context
import android.widget.TextView
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.dialog.inter.IConfirmCancelListener
import com.lxj.xpopup.core.CenterPopupView

/**
 * 导单成功弹框
 */
class ImportOrderSuccessDialog(context: Context, private val contentText: String?, private val confirmText: String?, private val listener: IConfirmCancelListener) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_import_order_success

    override fun onCreate() {
        super.onCreate()

        val tvContent = findViewById<TextView>(R.id.tvContent)
        // A null content or confirm text leaves that view empty.
        tvContent.text = contentText
        val tvImport = findViewById<TextView>(R.id.tvImport)
        val tvPay = findViewById<TextView>(R.id.tvPay)
        tvPay.text = confirmText

        // The import button reports cancel and the pay button reports confirm; each waits for the
        // dismiss before calling the listener.
        tvImport.setOnClickListener {
            dismissWith {
                listener.cancel()
            }
        }

        tvPay.setOnClickListener {
            dismissWith {
                listener.confirm()
            }
        }

    }

    override fun getMaxWidth(): Int = 0
}
