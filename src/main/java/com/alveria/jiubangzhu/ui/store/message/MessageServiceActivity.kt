/*
 * Hub screen for the store's SMS service: it shows the remaining, today's and total message counts
 * and sends each menu row to its own screen. The counts are fetched in onResume and again whenever
 * a message_operation event with op 1 arrives. Both paths call getSmsInfo, and the LiveData
 * observer set up in initData writes the counts into the three text views. Sending is blocked with
 * a toast while storeIsVip is negative.
 */
package com.alveria.jiubangzhu.ui.store.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alveria.jiubangzhu.databinding.ActivityMessageServiceBinding
import com.alveria.jiubangzhu.event.message.MessageOpEvent
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.viewmodel.MessageViewModel
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.utils.singleClick
import com.jeremyliao.liveeventbus.LiveEventBus

class MessageServiceActivity : BaseBZActivity<ActivityMessageServiceBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MessageServiceActivity::class.java))
        }
    }

    private val messageViewModel = ViewModelProvider.NewInstanceFactory().create(MessageViewModel::class.java)
    override fun initView() {
        binding.llFlowRecord.singleClick {
            MessageFlowActivity.start(this@MessageServiceActivity)
        }
        binding.llSendMessage.singleClick {
            // Only a negative storeIsVip is rejected; zero or above opens the send screen with no
            // preset arguments.
            if (UserProfileManager.getInstance().storeIsVip < 0) {
                ToastUtils.getInstance().toast("请先开通门店会员")
            } else {
                SendMessageActivity.start(this@MessageServiceActivity, null, null)
            }
        }
        binding.llSendRecord.singleClick {
            MessageSendRecordActivity.start(this@MessageServiceActivity, true)
        }
        // The same record screen serves both rows, and the boolean picks sent (true) or failed
        // (false) records.
        binding.llFailRecord.singleClick {
            MessageSendRecordActivity.start(this@MessageServiceActivity, false)
        }
        binding.llMessageModel.singleClick {
            MessageModelActivity.start(this@MessageServiceActivity, null)
        }
        binding.llMessageRecharge.singleClick {
            MessageRechargeActivity.start(this@MessageServiceActivity)
        }
        binding.llSendStatics.singleClick {
            MessageStaticsActivity.start(this@MessageServiceActivity)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume refreshes the counts each time this screen returns to the
        // foreground, including the first start.
        messageViewModel.getSmsInfo(null)
    }

    override fun initData(savedInstanceState: Bundle?) {
        messageViewModel.smsInfoLiveData.observe(this) {
            handleDataSuccess(it) {
                val smsInfo = it.result!!
                binding.tvLastNum.text = smsInfo.lastNum
                binding.tvTodayUse.text = smsInfo.smsToday
                binding.tvTotalUse.text = smsInfo.smsTotal
            }
        }
        // The observer is tied to this activity's lifecycle; only op 1 triggers a refresh, and
        // other ops are ignored.
        LiveEventBus.get<MessageOpEvent>("message_operation").observe(this) {
            // Anything other than a MessageOpEvent posted on this key throws ClassCastException.
            val opEvent = it
            if (1 == opEvent.op) {
                //有数据变化，刷新ui
                messageViewModel.getSmsInfo(null)
            }
        }
    }
}
