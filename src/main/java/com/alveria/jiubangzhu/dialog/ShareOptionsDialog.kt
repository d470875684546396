/*
 * Shows a bottom sheet of share targets. Each target closes the sheet and then reports a numeric
 * type to IShareOptionsListener, while cancel closes it with no callback.
 */
package com.alveria.jiubangzhu.dialog

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.alveria.jiubangzhu.R
import com.lxj.xpopup.core.BottomPopupView

class ShareOptionsDialog(context: Context, private val listener: IShareOptionsListener) :
    BottomPopupView(context) {
    interface IShareOptionsListener {
        fun onShare(type: Int)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_share_options
    }

    override fun onCreate() {
        super.onCreate()
        val llShareToWeiXin = findViewById<LinearLayout>(R.id.llShareToWeiXin)
        val llShareToFriendCircle = findViewById<LinearLayout>(R.id.llShareToFriendCircle)
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        // Type 1 is sent for the llShareToWeiXin row and type 2 for llShareToFriendCircle; the
        // listener tells the targets apart only by these numbers.
        llShareToWeiXin.setOnClickListener { dismissWith {
            listener.onShare(1)
        } }
        llShareToFriendCircle.setOnClickListener { dismissWith {
            listener.onShare(2)
        } }
        tvCancel.setOnClickListener { dismiss() }
    }
}
