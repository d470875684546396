/*
 * Shows the details of one sent SMS record passed in through the intent. start puts the bean in as
 * an extra, getParameter reads it back, and initView fills the text fields and styles the status
 * line from it. getParameter therefore has to run before initView for anything to appear.
 */
package com.alveria.jiubangzhu.ui.store.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.store.SmsDetailBean
import com.alveria.jiubangzhu.databinding.ActivityMessageDetailBinding
import com.alveria.lib_common.base.BaseBZActivity

class MessageDetailActivity : BaseBZActivity<ActivityMessageDetailBinding>() {

    companion object {
        fun start(context: Context, detailBean: SmsDetailBean) {
            val intent = Intent(context, MessageDetailActivity::class.java)
            intent.putExtra("detailBean", detailBean)
            context.startActivity(intent)
        }
    }

    private var detailBean: SmsDetailBean? = null

    override fun getParameter() {
        super.getParameter()
        // as? leaves detailBean null when the extra is missing or of another type, and initView
        // then fills nothing.
        detailBean = intent.getSerializableExtra("detailBean") as? SmsDetailBean
    }

    override fun initView() {
        detailBean?.let {
            binding.tvPhone.text = it.phone
            binding.tvContent.text = it.content
            binding.tvLetterNum.text = it.wordCount
            binding.tvBillingNum.text = it.billingNum
            binding.tvSendTime.text = it.sendTime
            binding.tvReceiveTime.text = it.receiveTime
            // Status 1 means sending, 2 success and 3 failure; only failure shows the fail-reason
            // row, and any other value leaves the status view as laid out.
            when (it.status) {
                1 -> {
                    binding.tvStatus.text = getString(R.string.sending)
                    binding.tvStatus.setTextColor(getColor(R.color.textColor))
                    binding.llFailReason.visibility = View.GONE
                }
                2 -> {
                    binding.tvStatus.text = getString(R.string.sendSuccess)
                    binding.tvStatus.setTextColor(getColor(com.Jfpicker.wheelpicker.R.color.colorPrimary))
                    binding.llFailReason.visibility = View.GONE
                }
                3 -> {
                    binding.tvStatus.text = getString(R.string.sendFail)
                    binding.tvStatus.setTextColor(getColor(com.alveria.lib_common.R.color.requiredItemColor))
                    binding.llFailReason.visibility = View.VISIBLE
                    binding.tvFailReason.text = it.failReason
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }
}
