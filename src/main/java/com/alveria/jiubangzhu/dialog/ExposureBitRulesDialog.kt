/*
 * Centered popup that shows the tips text it is given and closes when the confirm button is
 * tapped.
 */
package com.alveria.jiubangzhu.dialog

import android.content.Context
import android.widget.TextView
import com.alveria.jiubangzhu.R
import com.lxj.xpopup.core.CenterPopupView

class ExposureBitRulesDialog(context: Context, private val tips: String?) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_exposure_bit_rules
    }

    override fun onCreate() {
        super.onCreate()
        val tvTips = findViewById<TextView>(R.id.tvTips)
        // tips may be null, in which case the TextView shows empty text.
        tvTips.text = tips

        val tvConfirm = findViewById<TextView>(R.id.tvConfirm)
        tvConfirm.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Replaces the library's default maximum popup width with 0, as the other centered dialogs
     * here also do.
     */
    override fun getMaxWidth(): Int {
        return 0
    }
}
