/*
 * Shows a centered review popup where the user picks pass or refuse and, on refusal, types a
 * reason. Tapping either row sets reviewResult, swaps the radio icons and shows or hides the
 * reason field. Confirm checks the input and, once the popup has closed, hands the choice to
 * IReviewScreenshotListener. Cancel closes the popup without calling the listener.
 */
package com.alveria.jiubangzhu.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alveria.jiubangzhu.R
import com.alveria.lib_common.utils.ToastUtils
import com.lxj.xpopup.core.CenterPopupView

class ReviewDialog(context: Context, private val listener: IReviewScreenshotListener) :
    CenterPopupView(context) {
    /**
     * Holds 1 for pass and 0 for refuse; it starts at 1, so confirming without tapping either row
     * reports a pass.
     */
    private var reviewResult = 1

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_review
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun onCreate() {
        super.onCreate()
        val llPass = findViewById<LinearLayout>(R.id.llPass)
        val ivPass = findViewById<ImageView>(R.id.ivPass)
        val llRefuse = findViewById<LinearLayout>(R.id.llRefuse)
        val ivRefuse = findViewById<ImageView>(R.id.ivRefuse)
        val etReason = findViewById<EditText>(R.id.etReason)
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        val tvConfirm = findViewById<TextView>(R.id.tvConfirm)

        llPass.setOnClickListener {
            reviewResult = 1
            ivPass.setImageResource(R.drawable.ic_radio_btn_checked)
            ivRefuse.setImageResource(R.drawable.ic_radio_btn_unchecked)
            etReason.visibility = View.GONE
        }

        // Choosing refuse reveals the reason field, which confirm then requires to be non-empty;
        // choosing pass again hides it but keeps any typed text.
        llRefuse.setOnClickListener {
            reviewResult = 0
            ivRefuse.setImageResource(R.drawable.ic_radio_btn_checked)
            ivPass.setImageResource(R.drawable.ic_radio_btn_unchecked)
            etReason.visibility = View.VISIBLE
        }

        tvConfirm.setOnClickListener {
            // A refusal needs a reason; keep the dialog open until one is entered
            if (reviewResult == 0 && TextUtils.isEmpty(etReason.text.toString())) {
                ToastUtils.getInstance().toast(etReason.hint.toString())
                return@setOnClickListener
            }
            // The listener runs in dismissWith's callback, after the popup has closed, and the
            // reason text is read from the field at that moment.
            dismissWith {
                val result = reviewResult
                // Only 0 and 1 are ever assigned, so these two branches cover every case, and a
                // pass always sends a null reason.
                if (result == 0) {
                    listener.confirm(result, etReason.text.toString())
                } else if (result == 1) {
                    listener.confirm(result, null)
                }
            }
        }

        tvCancel.setOnClickListener { dismiss() }
    }

    interface IReviewScreenshotListener {
        fun confirm(result: Int, reason: String?)
    }
}
