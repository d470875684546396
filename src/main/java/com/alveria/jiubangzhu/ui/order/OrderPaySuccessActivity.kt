/*
 * Shows the result of a payment from a PaySuccessBean passed as a serializable Intent extra.
 * getParameter reads the bean when the screen is created, and initView wires the finish button and
 * then renders it. If the activity receives a new Intent while it already exists, onNewIntent
 * swaps in the new bean and renders again. The finish button ignores repeated taps and closes the
 * screen.
 */
package com.alveria.jiubangzhu.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Checkable

import com.alveria.jiubangzhu.bean.order.PaySuccessBean
import com.alveria.jiubangzhu.databinding.ActivityOrderPaySuccessBinding
import com.alveria.jiubangzhu.manager.OrderManager
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.utils.getLastClickTime
import com.alveria.lib_common.utils.setLastClickTime

class OrderPaySuccessActivity : BaseBZActivity<ActivityOrderPaySuccessBinding>() {

    companion object {
        fun start(context: Context, data: PaySuccessBean) {
            val intent = Intent(context, OrderPaySuccessActivity::class.java)
            intent.putExtra("PaySuccessBean", data)
            context.startActivity(intent)
        }
    }

    /**
     * This is null if the extra is missing or is not a PaySuccessBean; showSuccessInfo then leaves
     * the views as the layout set them.
     */
    private var data: PaySuccessBean? = null

    override fun getParameter() {
        super.getParameter()
        data = intent.getSerializableExtra("PaySuccessBean") as? PaySuccessBean
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Reads from the Intent passed in, because super.onNewIntent does not replace the
        // activity's getIntent().
        data = intent?.getSerializableExtra("PaySuccessBean") as? PaySuccessBean
        showSuccessInfo()
    }

    override fun initView() {
        val tvFinish = binding.tvFinish
        tvFinish.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated taps within 1.5 seconds
            if (currentTimeMillis - tvFinish.getLastClickTime() > 1500L || tvFinish is Checkable) {
                tvFinish.setLastClickTime(currentTimeMillis)
                finish()
            }
        }

        // Runs after the click listener is set, so the first bean read in getParameter is shown.
        showSuccessInfo()
    }


    override fun initData(savedInstanceState: Bundle?) {
    }


    private fun showSuccessInfo() {
        // Inside run the bean is the receiver, so title, tips, totalPrice and the other names
        // refer to its properties.
        data?.run {
            binding.bzTitleBar.setTitle(this@OrderPaySuccessActivity, title)
            binding.tvSuccess.text = tips
            binding.tvPrice.text = totalPrice
            binding.tvOrderNumber.text = orderNum
            binding.tvPayTime.text = createTime
            // OrderManager turns the stored payType code into a name for display.
            binding.tvPayType.text = OrderManager.getPayTypeName(this@OrderPaySuccessActivity, payType)
        }
    }
}
