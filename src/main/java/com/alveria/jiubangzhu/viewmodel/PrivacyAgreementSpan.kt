/*
 * Clickable text span that opens the privacy agreement page in WebViewActivity, titled from a
 * string resource, and draws without an underline.
 */
package com.alveria.jiubangzhu.viewmodel

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.alveria.jiubangzhu.R
import com.alveria.lib_common.base.WebViewActivity

/**
 * 隐私协议
 */
class PrivacyAgreementSpan constructor( private val context: Context
) : ClickableSpan() {
    override fun onClick(widget: View) {
        // Starts the page with the Context given at construction, not the clicked widget's
        // context.
        WebViewActivity.start(context,"https://api.example/app/api/mod/web/privacyAgreement",context.getString(R.string.privacyAgreement2))
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Set after super, which turns the underline on, so the link keeps its link colour but
        // shows no underline.
        ds.isUnderlineText = false
    }
}
