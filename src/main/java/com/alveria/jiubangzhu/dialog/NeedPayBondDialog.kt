/*
 * Shows a centered prompt that a bond must be paid. Confirm closes it and then calls the listener,
 * while the close area only dismisses it.
 */
package com.alveria.jiubangzhu.dialog

import android.content.Context
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.TextView
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.dialog.inter.IConfirmListener
import com.alveria.lib_common.utils.getLastClickTime
import com.alveria.lib_common.utils.setLastClickTime
import com.lxj.xpopup.core.CenterPopupView

/**
 * @description:需缴纳保证金弹窗
 */
class NeedPayBondDialog(context: Context, private val listener: IConfirmListener) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_need_pay_bond

    override fun onCreate() {
        super.onCreate()

        val tvConfirm = findViewById<TextView>(R.id.tvConfirm)
        val time = 1500.toLong()
        // 防重复点击：间隔超过 time 才响应
        tvConfirm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                val currTime=System.currentTimeMillis()
                // The last accepted click time is stored on the view, and clicks within 1500 ms of
                // it are dropped. For example, a click accepted at 0 blocks a tap at 1000, and a
                // tap at 1600 passes. A Checkable view skips the check.
                if (currTime-tvConfirm.getLastClickTime()>time||tvConfirm is Checkable){
                    tvConfirm.setLastClickTime(currTime)
                    dismissWith{
                        listener.confirm()
                    }
                }
            }
        })
        val llClose = findViewById<LinearLayout>(R.id.llClose)
        llClose.setOnClickListener {
            dismiss()
        }
    }

    override fun getMaxWidth(): Int = 0

}
