/*
 * Shows a centered notice with tips text, an optional title override and one confirm button, which
 * calls the optional callback before closing the popup.
 */
package com.alveria.jiubangzhu.dialog

import android.content.Context
import android.widget.TextView
import com.alveria.jiubangzhu.R
import com.lxj.xpopup.core.CenterPopupView

//缴纳保证金须知的弹窗
class BondDialog(context: Context,private val expectGetTips:String?,val title:String? = null,val callback:Callback? = null):CenterPopupView(context) {


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bond
    }

    override fun getMaxWidth(): Int = 0

    override fun onCreate() {
        super.onCreate()
        val tvTips = findViewById<TextView>(R.id.tvTips)
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        title?.let { tvTitle.text = it }
        // Unlike the title, the tips are set even when null, which leaves the view empty.
        tvTips.text = expectGetTips
        val tvConfirm = findViewById<TextView>(R.id.tvConfirm)
        tvConfirm.setOnClickListener {
            callback?.callback()
            dismiss()
        }

    }

    interface  Callback{
        fun callback()
    }

}
