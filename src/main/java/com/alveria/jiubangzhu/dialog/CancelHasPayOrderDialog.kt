/*
 * Shows a centred popup for cancelling a paid order, where the user picks one of two review
 * options and, for the first, a reason from optionList and a written description. The two option
 * rows set reviewResult, swap the radio images and show or hide llExtend. The reason row fills
 * reasonId and tvReason through WheelDialogUtils.showOptions. Confirm checks the inputs only when
 * reviewResult is 1, then dismisses and passes every value to ICancelHasPayOrderListener.onCancel.
 */
package com.alveria.jiubangzhu.dialog

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.common.OptionBean
import com.alveria.lib_common.utils.ToastUtils
import com.lxj.xpopup.core.CenterPopupView

class CancelHasPayOrderDialog(
    private val context: Activity,
    private val optionList: List<OptionBean>,
    private val listener: ICancelHasPayOrderListener,
) : CenterPopupView(context) {

    /**
     * 1 means the llNeed option and 0 means llNotNeed. It starts at 1, so confirm requires a
     * reason and a description until llNotNeed is tapped.
     */
    private var reviewResult = 1
    /**
     * Holds the id of the option last chosen in the wheel and stays null until one is picked.
     * Switching to llNotNeed does not clear it, so a later confirm with result 0 still passes it
     * on.
     */
    private var reasonId: String? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_cancel_haspay_order
    }

    override fun onCreate() {
        super.onCreate()
        val llNeed: LinearLayout = findViewById(R.id.llNeed)
        val ivNeed: ImageView = findViewById(R.id.ivNeed)
        val llNotNeed: LinearLayout = findViewById(R.id.llNotNeed)
        val ivNotNeed: ImageView = findViewById(R.id.ivNotNeed)
        val llExtend: LinearLayout = findViewById(R.id.llExtend)
        val llChooseReason: LinearLayout = findViewById(R.id.llChooseReason)
        val tvReason: TextView = findViewById(R.id.tvReason)
        val etDescribe: EditText = findViewById(R.id.etDescribe)
        val tvCancel: TextView = findViewById(R.id.tvCancel)
        val tvConfirm: TextView = findViewById(R.id.tvConfirm)

        llNeed.setOnClickListener {
            this.reviewResult = 1
            ivNeed.setImageResource(R.drawable.ic_radio_btn_checked)
            ivNotNeed.setImageResource(R.drawable.ic_radio_btn_unchecked)
            llExtend.visibility = View.VISIBLE
        }
        llNotNeed.setOnClickListener {
            this.reviewResult = 0
            ivNeed.setImageResource(R.drawable.ic_radio_btn_unchecked)
            ivNotNeed.setImageResource(R.drawable.ic_radio_btn_checked)
            // Hiding llExtend keeps the chosen reason and the typed text, which still reach
            // onCancel.
            llExtend.visibility = View.GONE
        }

        llChooseReason.setOnClickListener {
            WheelDialogUtils.showOptions(context, optionList) { id, name ->
                reasonId = id
                tvReason.text = name
            }
        }

        // The checks run before the dialog is dismissed. If one fails, the field's hint is
        // toasted, the dialog stays open and onCancel is not called.
        tvConfirm.setOnClickListener {
            if (reviewResult == 1) {
                if (TextUtils.isEmpty(reasonId)) {
                    ToastUtils.getInstance().toast(tvReason.hint.toString())
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(etDescribe.text.toString())) {
                    ToastUtils.getInstance().toast(etDescribe.hint.toString())
                    return@setOnClickListener
                }
            }
            dismissWith {
                // With result 0 nothing was checked, so reasonName is whatever tvReason shows and
                // describe may be empty.
                listener.onCancel(reviewResult, reasonId, tvReason.text.toString(), etDescribe.text.toString())
            }
        }

        tvCancel.setOnClickListener { dismiss() }
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    interface ICancelHasPayOrderListener {
        fun onCancel(result: Int, reasonId: String?, reasonName: String, describe: String)
    }
}
