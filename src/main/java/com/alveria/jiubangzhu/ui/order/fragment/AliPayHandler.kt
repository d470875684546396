/*
 * Builds a PayResult from each message's payload and shows a toast only on the success status, so
 * other statuses pass without feedback.
 */
package com.alveria.jiubangzhu.ui.order.fragment

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import com.alveria.jiubangzhu.alipay.PayResult
import com.alveria.lib_common.utils.ToastUtils

internal class AliPayHandler : Handler() {
    override fun handleMessage(msg: Message) {
        // If obj is not a Map, the safe cast yields null instead of throwing.
        val payResult = PayResult(msg.obj as? Map<String, String>)
        val resultStatus: String = payResult.getResultStatus()
        // "9000" is the success status of the payment result
        if (TextUtils.equals(resultStatus, "9000")) {
            ToastUtils.getInstance().toast("支付成功")
        }
    }
}
