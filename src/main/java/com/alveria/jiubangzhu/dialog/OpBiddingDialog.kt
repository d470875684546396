/*
 * Bottom sheet of bidding actions that closes itself and passes a fixed code to the listener: 1
 * for tvTransform, 2 for tvReInput and 3 for tvCancelOrder. tvFinish only closes.
 */
package com.alveria.jiubangzhu.dialog

import android.content.Context
import android.widget.TextView
import com.alveria.jiubangzhu.R
import com.lxj.xpopup.core.BottomPopupView

/**
 * @description: 竞价操作弹框
 */
class OpBiddingDialog(context: Context, private val listener: IOpBiddingListener) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_op_bidding

    override fun onCreate() {
        super.onCreate()

        val tvTransform = findViewById<TextView>(R.id.tvTransform)
        tvTransform.setOnClickListener {
            // The listener is called right away instead of through dismissWith, so it runs while
            // the sheet may still be closing.
            dismiss()
            listener.op(1)
        }
        val tvReInput = findViewById<TextView>(R.id.tvReInput)
        tvReInput.setOnClickListener {
            dismiss()
            listener.op(2)
        }
        val tvCancelOrder = findViewById<TextView>(R.id.tvCancelOrder)
        tvCancelOrder.setOnClickListener {
            dismiss()
            listener.op(3)
        }
        val tvFinish = findViewById<TextView>(R.id.tvFinish)
        tvFinish.setOnClickListener {
            dismiss()
        }
    }

    interface IOpBiddingListener {
        fun op(position: Int)
    }
}
