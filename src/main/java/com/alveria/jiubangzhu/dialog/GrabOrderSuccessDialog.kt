/*
 * Centered popup confirming a successful order grab, with title, body and button text supplied by
 * the caller. Tapping the button dismisses the popup and only then calls listener.confirm(), so
 * the caller's follow-up runs after the popup is gone.
 */
package com.alveria.jiubangzhu.dialog

import android.content.Context
import android.widget.TextView
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.dialog.inter.IConfirmListener
import com.lxj.xpopup.core.CenterPopupView

class GrabOrderSuccessDialog(
    context: Context,
    private val titleText: String?,
    private val contentText: String?,
    private val btnText: String?,
    private val listener: IConfirmListener
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_grab_order_success
    }

    override fun onCreate() {
        super.onCreate()

        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = titleText
        val tvContent = findViewById<TextView>(R.id.tvContent)
        tvContent.text = contentText
        val tvConfirm = findViewById<TextView>(R.id.tvConfirm)
        // The single button carries caller-chosen text; onCreate wires no other way to close the
        // popup.
        tvConfirm.text = btnText
        tvConfirm.setOnClickListener {
            dismissWith {
                listener.confirm()
            }
        }
    }

    override fun getMaxWidth(): Int {
        return 0
    }

}
