/*
 * Centered popup warning that cancelling after a successful grab forfeits cancelFee percent of the
 * deposit, with a "don't remind me again" toggle. The toggle state lives in noLongerTips and
 * flips, together with its radio icon, on taps on its row. On confirm the popup dismisses and then
 * reports the state through IGrabOrderListener as 1 or 0.
 */
package com.alveria.jiubangzhu.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alveria.jiubangzhu.R
import com.lxj.xpopup.core.CenterPopupView

class GrabOrderTipsDialog(context: Context, private val cancelFee: String?, val listener: IGrabOrderListener) : CenterPopupView(context) {

    /**
     * Starts false on each new instance, and only taps on the toggle row change it.
     */
    private var noLongerTips = false

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_grab_order_tips
    }

    override fun onCreate() {
        super.onCreate()

        val tvConfirm = findViewById<TextView>(R.id.tvConfirm)
        val tvTips = findViewById<TextView>(R.id.tvTips)
        tvTips.text = "抢单成功后，取消订单将扣除" + cancelFee + "%保证金作为违约金，您确定抢单吗？"

        val llNoLongerTips = findViewById<LinearLayout>(R.id.llNoLongerTips)
        val ivNoLongerTips = findViewById<ImageView>(R.id.ivNoLongerTips)
        // Each tap flips the flag and swaps the icon in the same branch, so the two always agree.
        llNoLongerTips.setOnClickListener {
            if (noLongerTips) {
                noLongerTips = false
                ivNoLongerTips.setImageResource(R.drawable.ic_radio_btn_unchecked)
            } else {
                noLongerTips = true
                ivNoLongerTips.setImageResource(R.drawable.ic_radio_btn_checked)
            }
        }

        tvConfirm.setOnClickListener {
            dismissWith {
                listener.grab(if (noLongerTips) 1 else 0)
            }
        }

    }

    override fun getMaxWidth(): Int {
        return 0
    }

    /**
     * Declared as a fun interface so callers can pass a lambda; noLongerTips is 1 when the toggle
     * is on and 0 otherwise.
     */
    fun interface IGrabOrderListener {
        fun grab(noLongerTips: Int)
    }
}
