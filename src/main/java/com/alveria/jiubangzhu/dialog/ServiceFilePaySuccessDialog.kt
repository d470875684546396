/*
 * Shows a centered payment-success popup with a prepared total, a styled money breakdown and an
 * editable items text. The constructor values are put into the views once, in onCreate. tvSave
 * closes the popup and then passes the edited items text to IServiceFilePaySuccessListener.
 */
package com.alveria.jiubangzhu.dialog

import android.content.Context
import android.text.SpannableStringBuilder
import android.widget.EditText
import android.widget.TextView
import com.alveria.jiubangzhu.R
import com.lxj.xpopup.core.CenterPopupView

class ServiceFilePaySuccessDialog(
    context: Context,
    private val totalMoney: String,
    private val moneyDetail: SpannableStringBuilder,
    private val itemsContent: String,
    private val listener: IServiceFilePaySuccessListener
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_service_file_pay_success
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun onCreate() {
        super.onCreate()
        val tvTotalMoney = findViewById<TextView>(R.id.tvTotalMoney)
        val tvMoneyDetail = findViewById<TextView>(R.id.tvMoneyDetail)
        val etItemsContent = findViewById<EditText>(R.id.etItemsContent)
        tvTotalMoney.text = totalMoney
        tvMoneyDetail.text = moneyDetail
        etItemsContent.setText(itemsContent)
        val tvSave = findViewById<TextView>(R.id.tvSave)
        tvSave.setOnClickListener {
            // The text is read inside the dismiss callback, so it includes any edits the user made
            // before tapping save.
            dismissWith {
                listener.onSave(etItemsContent.getText().toString())
            }
        }
    }

    /**
     * Being a fun interface, it can be supplied as a Kotlin lambda.
     */
    fun interface IServiceFilePaySuccessListener {
        fun onSave(content: String)
    }
}
