/*
 * Shows a full-screen popup with the agreement text and an agree button whose label counts down.
 * The timer gets its listener in onCreate, starts in onShow and stops in onDestroy. Each tick
 * rewrites btnAgree's label from countDownAgree, and on finish the button is enabled and
 * relabelled. Tapping btnAgree dismisses the popup and then calls IConfirmListener.confirm.
 */
package com.alveria.jiubangzhu.dialog

import android.content.Context
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.dialog.inter.IConfirmListener
import com.alveria.lib_common.widgets.countdowntimer.CountDownTimerSupport
import com.alveria.lib_common.widgets.countdowntimer.OnCountDownTimerListener
import com.lxj.xpopup.impl.FullScreenPopupView

class CooperationAgreementDialog(
    context: Context,
    private val content: String?,
    private val listener: IConfirmListener,
) : FullScreenPopupView(context), OnCountDownTimerListener {

    /**
     * This is lateinit and assigned in onCreate, so onTick and onFinish must not run before then;
     * the timer only starts in onShow.
     */
    private lateinit var btnAgree: AppCompatButton
    private val countDown: CountDownTimerSupport = CountDownTimerSupport(3000, 1000)

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_cooperation_agreement
    }

    override fun onCreate() {
        super.onCreate()
        btnAgree = findViewById(R.id.btnAgree)
        val tvContent: TextView = findViewById(R.id.tvContent)
        tvContent.text = content
        countDown.setOnCountDownTimerListener(this)
        btnAgree.setOnClickListener {
            dismissWith {
                listener.confirm()
            }
        }
    }

    override fun onCancel() {

    }

    override fun onShow() {
        super.onShow()
        countDown.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        countDown.stop()
    }

    override fun onTick(millisUntilFinished: Long) {
        // millisUntilFinished / 1000 is integer division, so 2600 ms shows as 2.
        btnAgree.text = context.resources.getString(
            R.string.countDownAgree,
            millisUntilFinished / 1000
        )
    }

    override fun onFinish() {
        btnAgree.isEnabled = true
        btnAgree.text = context.resources.getString(R.string.subSplitSpace)
    }
}
